/*
 * Fragment that holds the exit ad layout and adds no logic of its own, except that back closes the
 * whole host activity.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentExitAppAdsBinding;

/**
 * Description: 退出应用弹窗广告
 */
public class ExitAdFragment extends BaseFragment<FragmentExitAppAdsBinding> {

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_exit_app_ads;
    }

    @Override
    protected void initViewsAndData(View contentView) {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Finishes the host activity rather than popping only this fragment, then returns true to
        // mark the back press as handled.
        getActivity().finish();
        return true;
    }
}
