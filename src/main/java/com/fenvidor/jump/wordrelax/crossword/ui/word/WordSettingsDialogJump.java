/*
 * Full-screen settings dialog. Switches for sound effects and background music persist to
 * AppSettings and are pushed live to SoundManager. A theme entry swaps this dialog for the theme
 * dialog, and a home entry finishes the host activity. Close, theme and home each leave the
 * screen, while the switches keep it open.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppSettings;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogWordSettingsBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;

public class WordSettingsDialogJump extends BaseDialogFragment<DialogWordSettingsBinding> {

    /**
     * Only the manager is stored, and show() uses it.
     */
    public static WordSettingsDialogJump create(FragmentManager fragmentManager) {
        WordSettingsDialogJump dialog = new WordSettingsDialogJump();
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_word_settings;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Listeners are wired on each view creation, and the switches are read from AppSettings
        // each time, so the dialog reflects stored values.
        super.onViewCreated(view, savedInstanceState);
        // ===== 关闭弹窗 =====
        mBinding.imgClose.setOnClickListener(v -> {
            // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss can
            // throw once the activity state is saved.
            dismissAllowingStateLoss();
        });

        // ===== 点击主题设置 =====
        mBinding.tvTheme.setOnClickListener(view1 -> clickTheme(view1));

        // ===== 初始化音效开关状态 =====
        mBinding.switchSound.setChecked(AppSettings.getInstance().isSoundEnabled());

        // ===== 音效开关事件 =====
        mBinding.switchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The initial state is set before this listener is attached, so restoring it does not
            // re-save or re-notify; each change writes storage first, then the live SoundManager.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 保存设置
                AppSettings.getInstance().setSoundEnabled(isChecked);
                // 通知音效管理器
                SoundManager.getInstance(MoneyApplication.getAppContext()).setSoundEnabled(isChecked);
            }
        });

        // ===== 初始化背景音乐开关状态 =====
        mBinding.switchMusic.setChecked(AppSettings.getInstance().isMusicEnabled());

        // ===== 背景音乐开关事件 =====
        mBinding.switchMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Same order for music: the stored setting first, then the live playback state.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 保存设置
                AppSettings.getInstance().setMusicEnabled(isChecked);
                // 通知音效管理器
                SoundManager.getInstance(MoneyApplication.getAppContext()).setMusicEnabled(isChecked);
            }
        });

        // ===== 点击主页（结束当前 Activity）=====
        mBinding.tvHome.setOnClickListener(v -> clickHome(v));
    }

    /**
     * Plays click sound 0, then finishes the host activity; the dialog is not dismissed
     * separately.
     */
    private void clickHome(View view) {
        // 按钮点击音效
        SoundManager.getInstance(getContext()).playSound(0);

        // 结束当前 Activity
        getActivity().finish();
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Same full-screen, padding-free, transparent setup as the reward dialog.
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();

            // 去掉默认 padding
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            // 设置透明背景
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public WordSettingsDialogJump show() {
        // Uses the manager stored by create.
        show(mFragmentManager);
        return this;
    }

    /**
     * 点击主题设置，打开主题弹窗并关闭当前弹窗
     */
    private void clickTheme(View view) {
        // 按钮点击音效
        SoundManager.getInstance(getContext()).playSound(0);

        // 打开主题弹窗
        ThemeDialogJump.create(getFragmentManager()).show();

        // 关闭当前弹窗
        dismissAllowingStateLoss();

        // 统计点击事件
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "theme_click");
    }
}
