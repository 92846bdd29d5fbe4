/*
 * Shows a rating prompt that back and outside taps cannot cancel. It closes through the rating
 * view, the close icon or the host stopping. Showing it clears the daily-rate flag in AppStorage
 * at once, before the user chooses, and logs a show event. Only the rating callback logs the click
 * event.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.RatingViewLayoutBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

public class LauncherRateDialog extends BaseDialogFragment<RatingViewLayoutBinding> {
    public static LauncherRateDialog create(FragmentManager fragmentManger) {
        LauncherRateDialog dialog = new LauncherRateDialog();
        dialog.setFragmentManger(fragmentManger);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.rating_view_layout;
    }


    private void sendShowEvent() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_filterrating_show");
    }

    private void sendClickEvent() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_filterrating_click");
    }

    /**
     * Dismissing whenever the fragment stops means that leaving the screen closes the prompt
     * instead of bringing it back on return.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppStorage.setDailyRate(false);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        mBinding.ratingView.setRateClickListener(() -> {
            dismissAllowingStateLoss();
            sendClickEvent();
        });
        // The close icon dismisses the prompt without sending any event.
        mBinding.imgClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        sendShowEvent();
    }

    @Override
    public LauncherRateDialog show() {
        show(mFragmentManager);
        return this;
    }
}
