/*
 * A full-screen verification error dialog whose behaviour comes from its arguments. A non-null
 * message turns the action button into retry, which calls the RetryListener and dismisses. A
 * non-empty message is also toasted and replaces the default contact text. Without a message the
 * button launches contact support, with a subject chosen by the black flag. Touching outside does
 * not cancel the dialog, and it consumes every key.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.util.ContactSupportLauncher;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogVerifyErrorBinding;

import org.greenrobot.eventbus.EventBus;

public class VerifyErrorDialog extends BaseDialogFragment<DialogVerifyErrorBinding> implements DialogInterface.OnKeyListener {

    private RetryListener verifyRetryListener;
    private boolean accountBlack;

    /**
     * The black flag selects a localized blacklist subject; otherwise a fixed English subject is
     * used.
     */
    private void clickContactUs(View view) {
        if (accountBlack) {
            ContactSupportLauncher.launch(getActivity(), getString(R.string.blacklist_account));
        } else {
            ContactSupportLauncher.launch(getActivity(), "Account question feedback");
        }
    }

    private void clickRetry(View view) {
        if (verifyRetryListener != null) {
            verifyRetryListener.retry();
        }
        // Dismisses even when no listener is set; allowing state loss lets this run after the host
        // has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Shortcut for an account that is not blacklisted.
     */
    public static VerifyErrorDialog create(FragmentManager fragmentManager, String data) {
        return create(fragmentManager, false, data);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key code is checked, so the down and up events of one back press each post the
        // event; returning true for every key also stops back from closing the dialog.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post("EVENT_FINISH_ALL_ACTIVITY");
        }
        return true;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_verify_error;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        // Default text, kept when no non-empty message is passed.
        String data = getString(R.string.verify_contact, "support@mail.example");
        String data1 = null;
        accountBlack = false;
        if (bundle != null) {
            data1 = bundle.getString("data");
            if (!TextUtils.isEmpty(data1)) {
                Toast.makeText(getContext(), data1, Toast.LENGTH_SHORT).show();
                data = data1;
            }
            accountBlack = bundle.getBoolean("black");
        }
        getDialog().setOnKeyListener(this);
        getDialog().setCanceledOnTouchOutside(false);

        // Null and empty differ here: an empty message keeps the default text but still gets the
        // retry button.
        if (data1 != null) {
            mBinding.action.setOnClickListener(this::clickRetry);
            mBinding.btnOk.setText(R.string.retry);
        } else {
            mBinding.action.setOnClickListener(this::clickContactUs);
        }
        mBinding.tvContent.setText(data);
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

    public void setVerifyRetryListener(RetryListener verifyRetryListener) {
        this.verifyRetryListener = verifyRetryListener;
    }

    /**
     * Arguments go into a Bundle so onViewCreated reads them back, also after the fragment is
     * recreated.
     */
    public static VerifyErrorDialog create(FragmentManager fragmentManager, boolean black, String data) {
        VerifyErrorDialog fragment = new VerifyErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putBoolean("black", black);
        fragment.setArguments(bundle);
        fragment.setFragmentManger(fragmentManager);
        return fragment;
    }

    interface RetryListener {
        void retry();
    }
}
