/*
 * Full-screen guide dialog with two exits. The close image dismisses it plainly, while the main
 * button records a flag and then dismisses. isGoClick() reports which exit was taken, so its
 * answer is only meaningful after the dialog is gone.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.miniwall;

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
import com.fenvidor.jump.wordrelax.crossword.databinding.MiniGuideBinding;

public class MiniGuideDialog extends BaseDialogFragment<MiniGuideBinding> {

    public static MiniGuideDialog create(FragmentManager fragmentManager) {
        MiniGuideDialog dialog = new MiniGuideDialog();
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }


    @Override
    public int setRootView() {
        return R.layout.mini_guide;
    }


    @Override
    public void setDialogSize(Dialog dialog) {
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.imgClose.setOnClickListener(v -> dismiss());
        mBinding.btnBg.setOnClickListener(v ->{
            // The flag is set before dismiss(), so it already reads true while the dismissal
            // callbacks run.
            isGoClick = true;
            dismiss();
        } );
    }

    /**
     * Starts false and is never cleared, so once the main button is pressed it stays true for this
     * instance.
     */
    private boolean isGoClick;

    public boolean isGoClick() {
        return isGoClick;
    }
}
