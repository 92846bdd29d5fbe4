/*
 * When the first-gift dialog is dismissed, it zeroes the stored coin and cash balances and then
 * grants 500 coins through the fragment's mLoadingActivity.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.content.DialogInterface;

import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;

class FirstGiftDismissListener implements BaseDialogFragment.OnDismissListener {
    final HomeFragment fragment;

    FirstGiftDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed(DialogInterface dialog) {
        // With no mLoadingActivity nothing happens, not even the balance reset.
        if (fragment.mLoadingActivity != null) {
            AppStorage.setCoinValue(0);
            AppStorage.setMoneyValue(0);
            fragment.mLoadingActivity.onRewardCoin(500, "first_gift");
        }
    }
}
