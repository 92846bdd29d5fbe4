/*
 * Fragment base for the presenter pattern. BaseFragment runs initData once on first view creation,
 * and here that creates the presenter if it is absent and attaches this fragment; onDestroy
 * detaches it.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public abstract class BaseMvpFragment<DB extends ViewDataBinding, P extends MvpPresenter, V extends ViewContextProvider> extends BaseFragment<DB> {
    protected P mPresenter;

    protected abstract P initPresenter();

    @Override
    protected void initData() {
        super.initData();
        if (mPresenter == null) {
            mPresenter = initPresenter();
        }
        if (mPresenter != null) {
            // Throws ClassCastException unless this fragment implements ViewContextProvider and
            // LifecycleProvider; the raw cast lets the generic cast compile.
            mPresenter.attachView((ViewContextProvider) this, (LifecycleProvider<ActivityEvent>) (LifecycleProvider) this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
