/*
 * A full-screen dialog that shows the current checkpoint from the user data and takes a new level
 * number typed by the user. Tapping actionParent runs submit, which writes the number to the game
 * data, hides the keyboard and dismisses the dialog.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.LevelEnterTestBinding;

public class LevelEnterTestDialog extends BaseDialogFragment<LevelEnterTestBinding> {


    /**
     * Factory method that gives the fragment manager to the base class before the dialog is
     * returned.
     */
    public static LevelEnterTestDialog create(FragmentManager fm){
        LevelEnterTestDialog dialog = new LevelEnterTestDialog();
        dialog.setFragmentManger(fm);
        return dialog;
    }


    @Override
    public int setRootView() {
        return R.layout.level_enter_test;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The label shows the checkpoint as it is when the view is created; it does not update
        // while the dialog is open.
        mBinding.tvEnterCode.setText("你的关卡:" + UserDataManager.getUserData().getGameData().getCheckPoint());

        mBinding.actionParent.setOnClickListener(v -> {
            submit();
        });
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Makes the window fill the screen with no decor padding and a plain ColorDrawable
        // background, after configWindow runs.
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

    private void submit(){
        // Empty or non-numeric input is ignored and the dialog stays open. The number is
        // stored with no range check.
        int levelIndex;
        try {
            levelIndex = Integer.parseInt(mBinding.editText.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // The value is saved before the keyboard is hidden and the dialog is dismissed.
        // dismissAllowingStateLoss lets the dismiss go through even after the activity has saved
        // its state.
        UserDataManager.getUserData().getGameData().setCheckPoint(levelIndex);
        hideSoft();
        dismissAllowingStateLoss();
    }

    /**
     * 隐藏键盘
     */
    private void hideSoft() {
        // Uses the edit text's window token, so it needs the fragment to still be attached to its
        // activity.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.editText.getWindowToken(), 0);
    }


}
