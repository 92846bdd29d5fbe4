/*
 * Shows a full-screen invite prompt for the cash feature. It logs two show events, builds a
 * content text in which the words "download" and "open" are styled, and shares an invite message
 * when OK is tapped. Clicks arrive in onClick, because this dialog is the View.OnClickListener
 * passed to ScaleEffects along with the close and OK views. The back key is consumed, so the close
 * icon is what dismisses it. Sharing leaves the dialog open and records the first invite time
 * once.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogInviteCashBinding;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.util.ShareHelper;
import com.fenvidor.jump.wordrelax.crossword.util.SpannableTextUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;

public class InviteCashDialog extends BaseDialogFragment<DialogInviteCashBinding> implements View.OnClickListener {

    public static InviteCashDialog create(FragmentManager fragmentManger) {
        InviteCashDialog invite = new InviteCashDialog();
        invite.setFragmentManger(fragmentManger);
        return invite;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_invite_cash;
    }

    @Override
    public InviteCashDialog show() {
        show(mFragmentManager);
        return this;
    }


    @Override
    public void setDialogSize(Dialog dialog) {
        // Gives a full-screen window with zero decor padding and a transparent background.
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
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_card_sharewindow_show");
        // Both highlighted words get 18 dp, converted to pixels, and the colour black.
        CharSequence contentText = SpannableTextUtils.highlightTwoTexts(
                getString(R.string.share_cash_content),
                "download",
                DeviceUtils.dpToPx(18),
                Color.BLACK,
                "open",
                DeviceUtils.dpToPx(18),
                Color.BLACK,
                1
        );
        mBinding.tvContent.setText(contentText);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_cash_out_window_show");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgClose) {
            dismissAllowingStateLoss();

        } else if (id == R.id.tvOk) {
            // The message is the stored share text followed directly by a link. When
            // AppStorage.hasServerShield() is true the link is the user's share link; otherwise it
            // is the fixed store page URL. No separator is added, so any spacing must already be
            // in the stored text.
            String shareText = AppPrefs.getShareText() + (AppStorage.hasServerShield() ? UserDataManager.getShareLink() : "https://play.google.com/store/apps/details?id=com.fenvidor.jump.wordrelax.crossword");

            ShareHelper.shareText(getActivity(), getString(R.string.share_code_invite), shareText);
            // remember when the first invite was sent
            if (UserDataManager.getUserData().getFirstCashGuideModel().getFirstInviteClickTime() == 0L) {
                UserDataManager.getUserData().getFirstCashGuideModel().setFirstInviteClickTime(TimeManager.getInstance().getCurrentTime());
            }
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_card_sharewindow_invitebutton_click");
        }
    }
}
