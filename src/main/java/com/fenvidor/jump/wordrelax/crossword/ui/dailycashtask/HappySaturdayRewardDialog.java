/*
 * Full-screen reward dialog. When its view is created, it clears a stored reward-dialog flag,
 * sends a statistics event, and starts an endless spin of the top image once that view is laid
 * out. The OK button forwards to the dialog action listener when hasNextActive is set, then sends
 * a click event and closes. onDestroyView stops the animator, so the spin lasts only as long as
 * the view.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogHappySaturdayRewardBinding;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

public class HappySaturdayRewardDialog extends BaseDialogFragment<DialogHappySaturdayRewardBinding> {

    private boolean hasNextActive ;

    /**
     * Created in starRotation and released in onDestroyView. It is null whenever no spin is
     * running.
     */
    private ValueAnimator mRotation;


    public static HappySaturdayRewardDialog create(FragmentManager manager,
                                                     boolean hasNextActive) {
        HappySaturdayRewardDialog floatDialog = new HappySaturdayRewardDialog();
        floatDialog.setFragmentManger(manager);
        floatDialog.setHasNextActive(hasNextActive);
        return floatDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_happy_saturday_reward;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.tvOk.setOnClickListener(v -> {

            // The listener is invoked only when hasNextActive is true. The click event is sent in
            // every case before the dialog closes.
            if(hasNextActive){
                if(null != dialogActionListener) dialogActionListener.invoke();
            }

            StatisticalManager.getInstance().sendAllEvent(
                    MoneyApplication.getAppContext(),
                    "happy_window_success_click");
            dismissAllowingStateLoss();
        });

        if (!hasNextActive)
            mBinding.tvOk.setText(R.string.task_ok);

        mBinding.imgClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        // Posting defers the resize and the spin until ivTop is attached and laid out, so its
        // layout params can be changed safely.
        mBinding.ivTop.post(this::starRotation);

        // The flag is cleared as soon as the view is created, so it is off once this dialog has
        // been shown, even if OK is never tapped.
        AppStorage.setHappySaturdayRewardDialog(false);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                "happy_window_success");
    }

    @Override
    public void onDestroyView() {
        // Update listeners are removed before cancel so no further frame writes to the binding.
        // Nulling the field makes a repeated call harmless.
        if (mRotation != null) {
            mRotation.removeAllUpdateListeners();
            mRotation.cancel();
            mRotation = null;
        }
        super.onDestroyView();
    }

    // view rotation
    private void starRotation() {
        // The image becomes a square 1.41 times the screen width. For example, a 1080 px screen
        // gives 1080 × 1.41 = 1522.8, truncated to 1522 px.
        int width = (int) (DeviceUtils.getScreenWidth() * 1.41f);
        ViewGroup.LayoutParams params = mBinding.ivTop.getLayoutParams();
        params.width = width;
        params.height = width;
        mBinding.ivTop.setLayoutParams(params);

        // The pivot sits at half the side, the centre of the square, so the image turns in place.
        // Integer division drops the half pixel for odd sizes, so 1523 / 2 = 761.
        mBinding.ivTop.setPivotX(width / 2);
        mBinding.ivTop.setPivotY(width / 2);

        // One turn from 0 to 360 degrees every 2000 ms, with linear timing and endless restarts,
        // gives a steady 180 degrees per second.
        mRotation = ValueAnimator.ofFloat(0, 360);
        mRotation.addUpdateListener(animation -> {
            float val = (float) animation.getAnimatedValue();
            mBinding.ivTop.setRotation(val);
        });
        mRotation.setInterpolator(new LinearInterpolator());
        mRotation.setRepeatMode(ValueAnimator.RESTART);
        mRotation.setRepeatCount(ValueAnimator.INFINITE);
        mRotation.setDuration(2000);
        mRotation.start();
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Same full-screen window setup as the other dialogs, applied only when a dialog exists.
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


    public void setHasNextActive(boolean hasNextActive) {
        this.hasNextActive = hasNextActive;
    }
}
