/*
 * Shows a full-screen invite prompt whose content text carries an inline icon, and shares an
 * invite message when OK is tapped. getContentText builds that text from a string resource by
 * turning a placeholder word into an image span. onViewCreated sets the text, logs a show event
 * and registers the close and OK views with ScaleEffects, passing this fragment, whose onClick
 * handles both views. The back key is always consumed, so only the close icon dismisses the
 * dialog.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogInviteBinding;
import com.fenvidor.jump.wordrelax.crossword.util.ShareHelper;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.widget.CenteredImageSpan;

public class InviteDialog extends BaseDialogFragment<DialogInviteBinding> implements View.OnClickListener {

    public static InviteDialog create(FragmentManager fragmentManger) {
        InviteDialog invite = new InviteDialog();
        invite.setFragmentManger(fragmentManger);
        return invite;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_invite;
    }

    @Override
    public InviteDialog show() {
        show(mFragmentManager);
        return this;
    }

    private CharSequence getContentText(Context context) {
        // The placeholder word itself is the format argument, so the formatted text holds it at
        // the spot the resource chooses. The method relies on the resource actually using that
        // argument.
        String txt = context.getResources().getString(R.string.share_task_invite_dialog_content, "img_popup_invite_cash");

        SpannableString spannableString = new SpannableString(txt);
        // the placeholder text is replaced by an image span
        int start = txt.indexOf("img_popup_invite_cash");

        CenteredImageSpan span = new CenteredImageSpan(context, R.mipmap.invite_cash_icon, 1);
        // 21 is the length of "img_popup_invite_cash", so the spans cover exactly the placeholder.
        // If the placeholder changes, this number must change with it.
        int end = start + 21;
        spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A ClickableSpan covers the same range as the image span.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Gives a full-screen window with no decor padding and a transparent background, so the
        // layout draws the whole screen.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // 设置宽度
            Window window = getDialog().getWindow();
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(p);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // consume the back key so the dialog stays open
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        ScaleEffects.applyScaleEffect(this,
                mBinding.imgClose,
                mBinding.tvOk
        );
        mBinding.tvContent.setText(getContentText(getContext()));
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_go_show");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgClose) {
            dismissAllowingStateLoss();

        } else if (id == R.id.tvOk) {
            // Only the link is chosen here: the user's share link when hasServerShield() is true,
            // otherwise the fixed store URL. It is then inserted into the share_code_text_en
            // format instead of being appended to stored text.
            String shareContent = (AppStorage.hasServerShield() ? UserDataManager.getShareLink() : "https://play.google.com/store/apps/details?id=com.fenvidor.jump.wordrelax.crossword");

            String shareText = getString(R.string.share_code_text_en, shareContent);
            ShareHelper.shareText(getActivity(), getString(R.string.share_code_invite), shareText);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_go_click");
        }
    }
}
