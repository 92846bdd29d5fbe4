/*
 * Lets the player pick between two board themes in a full-screen dialog, storing the choice in
 * AppStorage as 0 or 1. The theme in use when the dialog object is built is kept, and on dismissal
 * the string "EVENT_THEME_CHANGED" is posted on the default EventBus only if the stored value now
 * differs from it. Tapping a theme saves it, refreshes the check marks, plays a sound, dismisses
 * the dialog and logs an analytics event.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogThemeBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;

import org.greenrobot.eventbus.EventBus;

public class ThemeDialogJump extends BaseDialogFragment<DialogThemeBinding> implements View.OnClickListener {

    /**
     * Read when the instance is created, not when it is shown, so onDismiss compares against the
     * theme stored at creation time.
     */
    private int oldThemeUsed = AppStorage.getThemeUsed();

    public static ThemeDialogJump create(FragmentManager fragmentManager) {
        ThemeDialogJump themeDialogFragment = new ThemeDialogJump();
        themeDialogFragment.setFragmentManger(fragmentManager);
        return themeDialogFragment;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_theme;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        //设置背景
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.imgClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SoundManager.getInstance(getContext()).playSound(0);
        });
        ScaleEffects.applyScaleEffect(this, mBinding.ivForest, mBinding.ivClassic);
        updateSelectTheme();
    }

    private void updateSelectTheme() {
        // A stored 0 marks the forest option; any other value marks classic.
        if (AppStorage.getThemeUsed() == 0) {
            mBinding.ivForestSelect.setVisibility(View.VISIBLE);
            mBinding.ivClassicSelect.setVisibility(View.GONE);
        } else {
            mBinding.ivForestSelect.setVisibility(View.GONE);
            mBinding.ivClassicSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posting only on change lets subscribers skip a redraw when the player closes the dialog
        // or picks the theme already in use.
        if (oldThemeUsed != AppStorage.getThemeUsed()) {
            EventBus.getDefault().post("EVENT_THEME_CHANGED");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivForest) {
            AppStorage.setThemeUsed(0);
            updateSelectTheme();
            SoundManager.getInstance(getContext()).playSound(0);
            // The theme is saved before dismissing, so onDismiss already sees the new value when
            // it compares.
            dismissAllowingStateLoss();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "forest_theme_apply");
        } else if (v.getId() == R.id.ivClassic) {
            AppStorage.setThemeUsed(1);
            updateSelectTheme();
            SoundManager.getInstance(getContext()).playSound(0);
            dismissAllowingStateLoss();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "forest_classic_apply");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ThemeDialogJump show() {
        // Shows through the manager given to create and returns this so calls can be chained after
        // create.
        show(mFragmentManager);
        return this;
    }
}
