/*
 * Full-screen dialog asking whether to leave the lucky card screen. The exit button sets isExit
 * before dismissing, while the close and more buttons dismiss with it left false; the activity
 * reads isExit in its dismiss listener. A show event is sent when the view is created.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.luckycard;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.LuckyCardExitDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

public class LuckyCardExitDialog extends BaseDialogFragment<LuckyCardExitDialogBinding> implements View.OnClickListener {

    /**
     * Stays false unless the exit button was pressed; the activity makes a new dialog on each back
     * press, so the value never carries over.
     */
    public boolean isExit;

    /**
     * Keeps the manager so the no-argument show can use it.
     */
    public static LuckyCardExitDialog create(FragmentManager manger) {
        LuckyCardExitDialog dialog = new LuckyCardExitDialog();
        dialog.setFragmentManger(manger);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.lucky_card_exit_dialog;
    }

    /**
     * Fills the whole screen with match-parent size, no decor padding and a transparent
     * ColorDrawable background.
     */
    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.moreBtn.setOnClickListener(this);
        mBinding.imgClose.setOnClickListener(this);
        StatisticalManager.getInstance().sendAllEvent(getContext().getApplicationContext(), "card_quit_show");
    }

    @Override
    public LuckyCardExitDialog show() {
        show(mFragmentManager);
        return this;
    }

    @Override
    public void onClick(View v) {
        // isExit is set before dismiss so the dismiss listener already sees it.
        if (v.getId() == R.id.exit_btn) {
            isExit = true;
            dismiss();
        } else if (v.getId() == R.id.img_close || v.getId() == R.id.more_btn) {
            dismiss();
        }
    }
}
