/*
 * Full-screen dialog that shows a message and closes on either button. When hasNextActive is true,
 * the OK tap is first passed to the dialog action listener. create sets the message, the fragment
 * manager and the flag on a new instance, and onViewCreated reads those fields, so they must be
 * set before the view exists. When hasNextActive is false, OK is relabelled and only closes the
 * dialog.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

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
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogHappySaturdayNoRewardBinding;

public class HappySaturdayNoRewardDialog extends BaseDialogFragment<DialogHappySaturdayNoRewardBinding> {

    /**
     * Shown as-is in tvMessage. A null value leaves the text empty.
     */
    private String message;

    private boolean hasNextActive ;

    public static HappySaturdayNoRewardDialog create(FragmentManager manager,
                                                     String message,boolean hasNextActive) {
        HappySaturdayNoRewardDialog floatDialog = new HappySaturdayNoRewardDialog();
        floatDialog.setMessage(message);
        floatDialog.setFragmentManger(manager);
        floatDialog.setHasNextActive(hasNextActive);
        return floatDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_happy_saturday_no_reward;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvMessage.setText(message);

        mBinding.imgClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        mBinding.tvOk.setOnClickListener(v -> {

            // The listener is called only when hasNextActive is true and only if one has been set.
            // The dialog closes in every case.
            if(hasNextActive){
                if(null != dialogActionListener) dialogActionListener.invoke();
            }
            dismissAllowingStateLoss();
        });

        // With no following action, the button gets the task_ok text. Otherwise the label from the
        // layout stays.
        if (!hasNextActive)
            mBinding.tvOk.setText(R.string.task_ok);


    }



    @Override
    public void setDialogSize(Dialog dialog) {
        // Same full-screen setup as the other dialogs: match-parent size, no decor padding,
        // configWindow applied before setAttributes, and a transparent background.
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = getDialog().getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = -1;
            lp.height = -1;

            configWindow(dialogWindow);

            dialogWindow.setAttributes(lp);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHasNextActive(boolean hasNextActive) {
        this.hasNextActive = hasNextActive;
    }
}
