/*
 * Activity base for the presenter pattern: initData creates the presenter once and attaches this
 * activity as its view, and onDestroy detaches it before the superclass teardown.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpActivity<DB extends ViewDataBinding, P extends MvpPresenter, V extends ViewContextProvider> extends BaseActivity<DB> {
    protected P mPresenter;

    protected abstract P initPresenter();

    @Override
    protected void initData() {
        if (mPresenter == null) {
            mPresenter = initPresenter();
        }
        // The cast throws unless the subclass implements ViewContextProvider.
        mPresenter.attachView((ViewContextProvider) this, this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
