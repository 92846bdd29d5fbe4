package com.fenvidor.jump.wordrelax.crossword.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs. A dialog is built by a static create(FragmentManager) that stores
 * the manager, then shown with show(). The layout from setRootView is bound into mBinding, and
 * setDialogSize shapes the window each time the dialog starts.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    protected T mBinding;
    protected FragmentManager mFragmentManager;
    /**
     * Read when the dialog is created, so set it before showing.
     */
    protected boolean mIsCancelOutside = true;
    /**
     * The dialog's main action, run by subclasses when their action button is tapped.
     */
    protected Callback dialogActionListener;
    private OnDismissListener mOnDismissListener;

    /**
     * Told once the dialog has been dismissed, by any route.
     */
    public interface OnDismissListener {
        void onDismissed(DialogInterface dialog);
    }

    public abstract int setRootView();

    public void setFragmentManger(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public BaseDialogFragment show() {
        show(mFragmentManager);
        return this;
    }

    /**
     * Committed allowing state loss, so a dialog opened from a delayed callback after the host
     * was paused does not crash the app.
     */
    public void show(FragmentManager manager) {
        manager.beginTransaction().add(this, getFragmentTag()).commitAllowingStateLoss();
    }

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    public boolean isShow() {
        return getDialog() != null && getDialog().isShowing();
    }

    public BaseDialogFragment setOnDisMissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    public OnDismissListener getOnDisMissListener() {
        return mOnDismissListener;
    }

    public void setDialogActionListener(Callback listener) {
        dialogActionListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(mIsCancelOutside);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, setRootView(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogSize(getDialog());
    }

    /**
     * By default the window keeps the layout's size and shows only the layout's own background.
     * Full-screen dialogs override this.
     */
    public void setDialogSize(Dialog dialog) {
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The full-screen shape: the window fills the screen edge to edge, under the status bar, with
     * no frame of its own.
     */
    protected void fillScreen(Dialog dialog) {
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Lays a full-screen dialog out under the transparent status bar too, like the screens below
     * it (BaseActivity.systemBar).
     */
    protected void configWindow(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismissed(dialog);
        }
    }
}
