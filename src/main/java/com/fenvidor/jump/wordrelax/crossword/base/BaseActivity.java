package com.fenvidor.jump.wordrelax.crossword.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.language.LanguageManager;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardRefresher;
import com.fenvidor.jump.wordrelax.crossword.ui.main.flags.EmptyHolder;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every screen. The subclass names its layout in getContentView, and onCreate binds it
 * into mBinding, then runs initData before initView, so presenters made in initData exist when
 * the views are set up. The activity is also the lifecycle that presenters bind their requests
 * to.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends SupportActivity
        implements LifecycleProvider<ActivityEvent> {
    protected final String TAG = getClass().getSimpleName();
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    protected T mBinding;

    protected abstract int getContentView();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources follow the language chosen in the settings, not only the system one.
        super.attachBaseContext(LanguageManager.wrapContext(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        mBinding = DataBindingUtil.setContentView(this, getContentView());
        // Registered before initialisation, so events posted while the views are set up arrive.
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy are emitted before the super call, so bound requests end while
        // the views still exist.
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Lets the layout run under a transparent status bar. Views that must stay clear of it pad
     * themselves by DeviceUtils.getStatusBarHeight.
     */
    protected void systemBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Runs the action after the next layout pass of the content.
     */
    protected void post(Runnable action) {
        mBinding.getRoot().post(action);
    }

    /**
     * Screens override this for their own events and pass the rest here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (TextUtils.equals(message, "EVENT_FINISH_ALL_ACTIVITY")) {
            finish();
        } else if (TextUtils.equals(message, "REFRESH_LANGUAGE_EVENT")) {
            // Recreating reloads every text in the language just chosen.
            recreate();
        }
    }

    /**
     * Every screen that implements RewardRefresher redraws its balances on an EmptyHolder event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyHolder event) {
        if (this instanceof RewardRefresher) {
            ((RewardRefresher) this).refreshReward();
        }
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        return mLifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <E> LifecycleTransformer<E> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @NonNull
    @Override
    public <E> LifecycleTransformer<E> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(mLifecycleSubject);
    }
}
