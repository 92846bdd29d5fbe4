/*
 * Full-screen help dialog opened from the event screen's help icon; both the close image and the
 * OK text dismiss it. create stores the FragmentManager that show() later uses. setDialogSize
 * stretches the window to match its parent in both directions, with no decor padding and a
 * transparent background.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogHappySaturdayCashHelperBinding;

public class HappySaturdayCashHelperDialog extends BaseDialogFragment<DialogHappySaturdayCashHelperBinding> {

    public static HappySaturdayCashHelperDialog create(FragmentManager fm) {
        HappySaturdayCashHelperDialog dialog = new HappySaturdayCashHelperDialog();
        dialog.setFragmentManger(fm);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved.
        mBinding.imgClose.setOnClickListener(view1 -> HappySaturdayCashHelperDialog.this.dismissAllowingStateLoss());
        mBinding.tvOk.setOnClickListener(view1 -> HappySaturdayCashHelperDialog.this.dismissAllowingStateLoss());

    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window window = getDialog().getWindow();
            // Clearing the decor padding lets the layout reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(lp);
            // An empty ColorDrawable is transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_happy_saturday_cash_helper;
    }

}
