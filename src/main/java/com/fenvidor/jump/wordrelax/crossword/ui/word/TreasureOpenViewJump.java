/*
 * Overlay view for a daily treasure box. show rolls a reward and fades the view in; the open
 * button plays a rewarded video ad, and once the ad closes or fails with an error the reward is
 * granted through showRewardDialog, which opens TreasureRewardDialogJump. The shown flag guards
 * each step, so show is ignored while visible and ad callbacks do nothing after dismiss. clicked
 * and rewarded are reset on each show and read through isOpenClicked and isRewarded. The host
 * context must be an Activity, and an AppCompatActivity for the reward dialog.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.AdSdkPrefixes;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.config.LabeledItem;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogTreasureOpenBinding;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class TreasureOpenViewJump extends FrameLayout implements View.OnClickListener {

    private DialogTreasureOpenBinding binding;
    private LabeledItem reward;
    private boolean shown;
    private boolean clicked;
    /**
     * Set only by showRewardDialog; reset to false on each show.
     */
    protected boolean rewarded;

    /**
     * Pending delay before the reward is shown; disposed in dismiss so a closed view does not
     * grant the reward later.
     */
    private Disposable delayDisposable;

    private DismissListener dismissListener;

    public TreasureOpenViewJump(@NonNull Context context) {
        this(context, null);
    }

    public TreasureOpenViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreasureOpenViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DialogTreasureOpenBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void show(Activity activity) {
        if (shown) {
            return;
        }
        rewarded = false;
        clicked = false;
        // A fresh reward is rolled on every show, so getReward reflects the latest opening.
        reward = AppPrefs.getTreasureBonus().pickConfig().pickStep().rollTreasure();
        shown = true;
        // Clearing the listener stops the one left by dismiss from hiding the view again when this
        // fade-in ends.
        animate().alpha(1).setListener(null).start();
        setVisibility(VISIBLE);
        Logger2.logDebug("TreasureOpenDialog", "Reward:" + reward);
        binding.imgClose.setVisibility(INVISIBLE);
        // Close button appears only after 2000 ms.
        binding.imgClose.postDelayed(() -> binding.imgClose.setVisibility(VISIBLE), 2000);
        ScaleEffects.applyScaleEffect(this, binding.btnOk, binding.imgClose);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "daily_box_window_show");
        binding.btnOk.setEnabled(true);
        binding.avi.setVisibility(View.GONE);
        binding.avi.hide();
        binding.tvOk.setVisibility(View.VISIBLE);
        binding.tvOk.setText(R.string.common_open);
        binding.tvOk.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.treasure_open_icon, 0, 0, 0);
        // Posted so the box animation starts after the view is laid out.
        binding.treasureOpen.post(() -> binding.treasureOpen.playOpenAnimation());
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void dismiss() {
        if (shown) {
            // The listener runs before shown is cleared and before the fade-out, so isShowing
            // still returns true inside it.
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            shown = false;
            DisposableUtils.disposeQuietly(delayDisposable);
            // The view stays visible while fading and becomes INVISIBLE only when the animation
            // ends.
            animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(INVISIBLE);
                }
            }).start();
        }
    }

    public boolean isShowing() {
        return shown;
    }

    private void showRewardVideo() {
        // Without a network the button state is left as it is and no ad is requested.
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(getContext(), R.string.network_not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        // Sets a shared static prefix read by the ad code; the value is used as given.
        AdSdkPrefixes.placeholderPrefix = "drone";
        binding.tvOk.setVisibility(View.INVISIBLE);
        binding.avi.show();
        binding.avi.setVisibility(View.VISIBLE);
        binding.btnOk.setEnabled(false);
        AdManager.getInstance().showRewardedAd(((Activity) getContext()), new AdShowListener() {
            @Override
            public void onStart() {
                // Each callback returns early when the view was dismissed while the ad was loading
                // or playing.
                if (!shown) return;
                // Restores the button so the player can tap again; taps still reach onClick and
                // retry the ad.
                binding.btnOk.setEnabled(true);
                binding.avi.setVisibility(View.GONE);
                binding.avi.hide();
                binding.tvOk.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShown() {
                if (!shown) return;
                binding.btnOk.setEnabled(true);
                binding.avi.setVisibility(View.GONE);
                binding.avi.hide();
                binding.tvOk.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed() {
                if (!shown) return;
                binding.btnOk.setEnabled(true);
                binding.avi.setVisibility(View.GONE);
                binding.avi.hide();
                binding.tvOk.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                if (!shown) return;
                binding.btnOk.setEnabled(true);
                binding.avi.setVisibility(View.GONE);
                binding.avi.hide();
                binding.tvOk.setVisibility(View.VISIBLE);
                // On an ad error the button is rewired to grant the reward directly, replacing its
                // previous click listener, and its text changes to OK.
                binding.btnOk.setOnClickListener(v -> showRewardDialog());
                binding.tvOk.setText(R.string.common_ok);
                binding.tvOk.setCompoundDrawables(null, null, null, null);
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClosed() {
                if (!shown) return;
                // The reward is granted after a 500 delay from RxUtils, kept in delayDisposable so
                // dismiss can cancel it.
                delayDisposable = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
                    @Override
                    public void accept(String s) {
                        super.accept(s);
                        showRewardDialog();
                    }
                }, 500);
            }
        });
    }

    private void showRewardDialog() {
        binding.btnOk.setEnabled(true);
        // The button now only dismisses, so a second tap cannot grant the reward twice.
        binding.btnOk.setOnClickListener(v -> dismiss());
        binding.tvOk.setText(R.string.common_ok);
        binding.avi.setVisibility(View.GONE);
        binding.avi.hide();
        binding.tvOk.setVisibility(View.VISIBLE);
        binding.tvOk.setCompoundDrawables(null, null, null, null);
        rewarded = true;
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "daily_box_openbutton_video_success");
        // When the reward dialog closes, this view dismisses as well.
        TreasureRewardDialogJump.create(((AppCompatActivity) getContext()).getSupportFragmentManager(), reward).setOnDisMissListener(dialog -> dismiss()).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnOk) {
            // Marked as clicked even when a missing network stops the ad.
            clicked = true;
            showRewardVideo();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "daily_box_openbutton_click");
        } else if (v.getId() == R.id.imgClose) {
            dismiss();
        }
    }

    public boolean isOpenClicked() {
        return clicked;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public LabeledItem getReward() {
        return reward;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
