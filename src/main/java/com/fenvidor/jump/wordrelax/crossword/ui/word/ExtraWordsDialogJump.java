/*
 * A full-screen dialog that shows the player's progress out of 10, taken from
 * PlayerStats.getProgressCount(). At 10 or more, the claim button appears and a show event is
 * sent. Tapping the claim button logs a click and opens LuckyWheelDialog, and every click handled
 * by onClick then dismisses the dialog.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.ExtraWordsDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.wheel.LuckyWheelDialog;

public class ExtraWordsDialogJump extends BaseDialogFragment<ExtraWordsDialogBinding> implements View.OnClickListener {

    /**
     * Factory method that gives the fragment manager to the base class before the dialog is
     * returned.
     */
    public static ExtraWordsDialogJump create(FragmentManager fm) {
        ExtraWordsDialogJump dialog = new ExtraWordsDialogJump();
        dialog.setFragmentManger(fm);
        return dialog;
    }


    @Override
    public void onClick(View v) {
        // Only btnImg opens the wheel, passing true and 2 as they are. Every click that reaches
        // here, including the close button, ends in dismiss().
        if (v.getId() == R.id.btnImg) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"extraword_get_click");
            LuckyWheelDialog.create(getFragmentManager(),true,2).show();
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int progress = PlayerStats.getProgressCount();
        // The bar is capped at 10 but the text shows the raw count. For example, 13 gives a full
        // bar and the text "13/10".
        int min = Math.min(progress, 10);

        mBinding.progress.setProgress(min, 10);
        mBinding.progressTxt.setText(progress + "/10");
        if (progress >= 10){
            mBinding.btnImg.setVisibility(View.VISIBLE);
            mBinding.btnTxt.setVisibility(View.VISIBLE);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"extraword_get_show");
        }
        // Applies the scale effect to btnImg and imgClose, and passes this dialog, which
        // implements OnClickListener.
        ScaleEffects.applyScaleEffect(this,mBinding.btnImg,mBinding.imgClose);
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Makes the window fill the screen with no decor padding. configWindow runs before the
        // attributes are applied, and a plain ColorDrawable replaces the default window
        // background.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());


        }
    }

    @Override
    public int setRootView() {
        return R.layout.extra_words_dialog;
    }
}
