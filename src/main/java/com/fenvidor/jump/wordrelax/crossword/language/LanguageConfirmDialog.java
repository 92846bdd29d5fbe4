/*
 * Full-screen yes/no dialog asking whether to switch to a given country's language. The country
 * and the action listener are set from outside after construction, through create and
 * setDialogActionListener. onViewCreated puts the country name into the message. Yes runs the
 * listener and then closes the dialog; Close and No only close it. Both values live in plain
 * fields, so a dialog rebuilt by the system has neither.
 */
package com.fenvidor.jump.wordrelax.crossword.language;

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

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogLanguageConfirmBinding;

public class LanguageConfirmDialog extends BaseDialogFragment<DialogLanguageConfirmBinding> {

    /**
     * The country is needed for the dialog to show anything; with null it closes as soon as its
     * view is created.
     */
    public static LanguageConfirmDialog create(FragmentManager fragmentManager, Country country) {
        LanguageConfirmDialog dialog = new LanguageConfirmDialog();
        dialog.setFragmentManger(fragmentManager);
        dialog.setCountry(country);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A dialog recreated by the system has lost its country and listener, so it just closes.
        if (country == null) {
            dismissAllowingStateLoss();
            return;
        }

        // The country's display name is the argument of the formatted question.
        mBinding.tvContent.setText(getString(R.string.nb_str_are_u_sure_to_change_to, country.getCountryName()));

        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        mBinding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        mBinding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be absent; Yes still closes the dialog. The listener runs
                // first, so its work happens even though the dialog then dismisses.
                if (dialogActionListener != null) {
                    dialogActionListener.invoke();
                }
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Kept in a field rather than in fragment arguments, so it is lost when the system recreates
     * the fragment.
     */
    private Country country;

    public void setCountry(Country country) {
        this.country = country;
    }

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
    public int setRootView() {
        return R.layout.dialog_language_confirm;
    }
}
