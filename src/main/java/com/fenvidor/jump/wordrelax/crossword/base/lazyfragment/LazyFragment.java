package com.fenvidor.jump.wordrelax.crossword.base.lazyfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A pager page that loads its content only when shown. The pager reports the shown page through
 * setUserVisibleHint; onVisible runs once the page's view exists and it is the shown page, and
 * onInvisible when it stops being shown.
 */
public abstract class LazyFragment extends Fragment {
    private View mRootView;
    private boolean mVisible;

    protected abstract int getLayoutRes();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutRes(), container, false);
        return mRootView;
    }

    /**
     * The first showing is dispatched here rather than in onViewCreated, so subclasses have
     * finished setting up their views when onVisible runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !mVisible) {
            dispatchVisible(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, onResume picks the hint up.
        if (mRootView == null || !isResumed()) {
            return;
        }
        if (isVisibleToUser && !mVisible) {
            dispatchVisible(true);
        } else if (!isVisibleToUser && mVisible) {
            mVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
        mVisible = false;
    }

    private void dispatchVisible(boolean changeState) {
        mVisible = true;
        onVisible(changeState);
    }

    /**
     * changeState is true when the page became visible by a page change, false when it was
     * shown as it started.
     */
    public void onVisible(boolean changeState) {
    }

    public void onInvisible() {
    }

    protected View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }
}
