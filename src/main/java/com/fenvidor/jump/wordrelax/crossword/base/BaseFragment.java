/*
 * Abstract base for data-bound fragments. onCreateView inflates the binding once and then keeps
 * returning the same root view, first detaching it from any old parent. onViewCreated runs
 * initData and then initViewsAndData only on the first view creation. While attached, the fragment
 * is registered on the default EventBus, so its subscriber methods receive events only between
 * onAttach and onDetach. setUserVisibleHint sends visibility changes to the onVisible and
 * onInVisible hooks, and onVisible calls loadData.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardRefresher;
import com.fenvidor.jump.wordrelax.crossword.ui.main.flags.EmptyHolder;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<T extends ViewDataBinding> extends SupportFragment {
    /**
     * All four animation arguments are the same value; subclasses can return this from
     * onCreateFragmentAnimator in place of the default below.
     */
    public static FragmentAnimator FRAGMENT_ANIMATOR_NONE = new FragmentAnimator(2130772017, 2130772017, 2130772017, 2130772017);
    private static FragmentAnimator FRAGMENT_ANIMATOR = new FragmentAnimator(2130772022,
            2130772023,
            2130771981,
            2130771981);
    protected Activity mActivity;
    /**
     * Cleared after the first onViewCreated, so the init hooks run once per fragment instance even
     * when the view is created again.
     */
    private boolean mNeedBinding = true;
    protected T mBinding;
    /**
     * Set after super.onAttach and cleared after super.onDetach; read through isAttach().
     */
    private boolean isAttach;

    @Override
    public void onAttach(Activity activity) {
        this.mActivity = activity;
        // Paired with the unregister in onDetach; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(BaseFragment.this);
        super.onAttach(activity);
        isAttach = true;
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(BaseFragment.this);
        super.onDetach();
        isAttach = false;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return FRAGMENT_ANIMATOR;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives view destruction, so a returning fragment reuses the inflated view
        // and its state, and the status-bar padding is never applied twice.
        if (mBinding == null) {
            // Inflated without a parent and not attached, so the container supplied by the
            // framework adds it.
            mBinding = DataBindingUtil.inflate(
                    inflater, getContentViewID(), null, false);
            if (fitsSystemWindows()) {
                Context context = getApplicationContext();
                int paddingTop = DeviceUtils.getStatusBarHeight(context);
                // Top padding becomes the status bar height; left, right and bottom padding are
                // set to 0, replacing any padding from the layout.
                getFitsSystemView().setPadding(0, paddingTop, 0, 0);
            }
        }
        // A reused root may still sit in its previous container, and a view that has a parent
        // cannot be added to another, so it is removed first.
        ViewParent parent = mBinding.getRoot().getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mBinding.getRoot());
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mNeedBinding) {
            // Runs before initViewsAndData, so subclasses that create a presenter in initData have
            // it ready during view setup.
            initData();
            initViewsAndData(view);
            mNeedBinding = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected abstract int getContentViewID();

    protected abstract void initViewsAndData(View view);

    protected void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisable = true;
            onVisible();
        } else {
            isVisable = false;
            onInVisible();
        }
    }

    protected void onVisible() {
        loadData();
    }

    protected void loadData() {

    }

    protected void onInVisible() {

    }

    protected Context getApplicationContext() {
        // Falls back to the app-wide context whenever getContext() returns null, for example
        // before attach or after detach.
        Context context = getContext();
        if (context != null) {
            return context;
        }
        return MoneyApplication.getAppContext();
    }

    protected void finish() {
        if (mActivity != null)
            mActivity.finish();
    }

    protected View getFitsSystemView() {
        // Subclasses can override this to pad a child instead of the root; it is used only when
        // fitsSystemWindows() is true and only on first inflation.
        return mBinding.getRoot();
    }

    protected boolean fitsSystemWindows() {
        return false;
    }


    protected boolean isAttach() {
        return isAttach;
    }

    protected void applyTheme() {
        // Default to do nothing, and this method let the derived class to invoke freely.
    }

    protected boolean isShowPendant() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // The comparison result is not used.
        TextUtils.equals(message, "EVENT_THEME_CHANGED");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyHolder event) {
        // Every attached BaseFragment receives each posted EmptyHolder, but only those
        // implementing RewardRefresher react, on the main thread.
        if (this instanceof RewardRefresher) {
            RewardRefresher fragment = (RewardRefresher) this;
            fragment.refreshReward();
        }
    }

    private boolean  isVisable = false;
}
