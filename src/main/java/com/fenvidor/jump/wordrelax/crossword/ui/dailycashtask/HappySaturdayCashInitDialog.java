/*
 * Full-screen guide dialog that invites the user into the weekly cash event: OK opens
 * HappySaturdayCashActivity and dismisses, and close only dismisses. Analytics events are logged
 * when the view is created and when OK is tapped. create stores the FragmentManager for show(),
 * and setDialogSize stretches the window to match its parent with no padding and a transparent
 * background.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogHappySaturdayCashInitBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

public class HappySaturdayCashInitDialog extends BaseDialogFragment<DialogHappySaturdayCashInitBinding> {

    public static HappySaturdayCashInitDialog create(FragmentManager fm) {
        HappySaturdayCashInitDialog dialog = new HappySaturdayCashInitDialog();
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

        mBinding.tvOk.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), HappySaturdayCashActivity.class);
            // SINGLE_TOP reuses the event screen if it is already on top of the task instead of
            // stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getActivity().startActivity(intent);
            // Dismissal is allowed after state saving, since the tap that starts the new screen
            // may come as the host is saving state.
            HappySaturdayCashInitDialog.this.dismissAllowingStateLoss();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "happy_guidewindow_click");
        });

        mBinding.imgClose.setOnClickListener(view1 -> HappySaturdayCashInitDialog.this.dismissAllowingStateLoss());
        // Logged on each view creation, so a recreated dialog counts as another show.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "happy_guidewindow_show");
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Sizing uses the dialog's own window; the display metrics read above do not feed into
            // the layout params.
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_happy_saturday_cash_init;
    }

}
