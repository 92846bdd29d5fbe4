/*
 * Shows the offer that appears when leaving the shop without buying, with a rewarded video button,
 * a gift button and a close button. Watching the video until it closes sets isReward, locks the
 * video button and dismisses the dialog one second later. BillingActivity reads isReward in its
 * dismiss listener to decide whether to grant coins. The gift button posts EVENT_WALL_SHOW on the
 * default EventBus and dismisses without a reward. Analytics events are sent when the dialog
 * shows, when buttons are tapped and when the video succeeds.
 */
package com.fenvidor.jump.wordrelax.crossword.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.wang.avi.AVLoadingIndicatorView;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.databinding.BillingExitDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;

import org.greenrobot.eventbus.EventBus;

public final class BillingExitDialog extends BaseDialogFragment<BillingExitDialogBinding>
        implements View.OnClickListener {
    /**
     * Static holder for the factory; the static create(FragmentManager) on the class delegates to
     * it.
     */
    public static final BillingExitDialog.Companion Companion = new BillingExitDialog.Companion();
    /**
     * Set only in the rewarded ad's onClosed and never cleared, so once true it stays true for
     * this instance.
     */
    private boolean isReward;
    /**
     * The one-second delayed dismiss started in onClosed; onDismiss passes it to DisposableUtils.
     */
    private io.reactivex.disposables.Disposable mDelayClose;

    /**
     * Starts a rewarded ad. Without a network it shows a toast and returns, which leaves the
     * button usable. With a network it swaps the button text for a spinner and disables the
     * button, so repeated taps cannot request a second ad while one loads. The shop2 click event
     * is logged before the network check, so offline taps are counted too.
     */
    private final void loadVideo() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "shop2_window_video_click");
        if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
            Toast.makeText(getContext(), R.string.network_not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        // This event is logged only after the network check passes.
        ThinkingEvent.getInstance().sendEvent("word_hint_video_click");
        // mBinding and each of its views are null-checked before use, here and in every ad
        // callback.
        BillingExitDialogBinding binding = this.mBinding;
        if (binding != null) {
            TextView btnTxt = binding.btnTxt;
            if (btnTxt != null) {
                btnTxt.setVisibility(View.INVISIBLE);
            }
            AVLoadingIndicatorView avi = binding.avi;
            if (avi != null) {
                avi.show();
                avi.setVisibility(View.VISIBLE);
            }
            ImageView btnVideo = binding.btnVideo;
            if (btnVideo != null) {
                btnVideo.setEnabled(false);
            }
        }
        AdManager.getInstance().showRewardedAd(getActivity(), new AdShowListener() {
            @Override
            public void onShown() {
                // Once the ad is on screen the spinner goes away and the text returns, but the
                // button stays disabled.
                BillingExitDialogBinding binding = BillingExitDialog.this.mBinding;
                if (binding != null) {
                    TextView btnTxt = binding.btnTxt;
                    if (btnTxt != null) {
                        btnTxt.setVisibility(View.VISIBLE);
                    }
                    AVLoadingIndicatorView avi = binding.avi;
                    if (avi != null) {
                        avi.hide();
                        avi.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onClosed() {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "shop2_window_video_success");
                // The reward counts as earned whenever the ad reports closed, and the button is
                // kept disabled so the video cannot be watched twice in this dialog.
                BillingExitDialog.this.isReward = true;
                BillingExitDialogBinding binding = BillingExitDialog.this.mBinding;
                if (binding != null) {
                    TextView btnTxt = binding.btnTxt;
                    if (btnTxt != null) {
                        btnTxt.setVisibility(View.VISIBLE);
                    }
                    AVLoadingIndicatorView avi = binding.avi;
                    if (avi != null) {
                        avi.hide();
                        avi.setVisibility(View.GONE);
                    }
                    ImageView btnVideo = binding.btnVideo;
                    if (btnVideo != null) {
                        btnVideo.setEnabled(false);
                    }
                }
                // Close the dialog shortly after the reward is granted
                BillingExitDialog.this.mDelayClose = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
                    @Override
                    public void accept(String s) {
                        super.accept(s);
                        // Runs 1000 ms after the ad closes; if the dialog was closed first,
                        // onDismiss has already passed mDelayClose to disposeQuietly.
                        BillingExitDialog.this.dismiss();
                    }
                }, 1000L);
            }

            @Override
            public void onError() {
                // Error and failure both restore the text, hide the spinner and re-enable the
                // button so the user can retry, and isReward stays false.
                resetVideoButton();
            }

            @Override
            public void onFailed() {
                resetVideoButton();
            }

            @Override
            public void onClick() {}

            @Override
            public void onStart() {}

            // Unlike onClosed, this re-enables btnVideo.
            private void resetVideoButton() {
                BillingExitDialogBinding binding = BillingExitDialog.this.mBinding;
                if (binding != null) {
                    TextView btnTxt = binding.btnTxt;
                    if (btnTxt != null) {
                        btnTxt.setVisibility(View.VISIBLE);
                    }
                    AVLoadingIndicatorView avi = binding.avi;
                    if (avi != null) {
                        avi.hide();
                        avi.setVisibility(View.GONE);
                    }
                    ImageView btnVideo = binding.btnVideo;
                    if (btnVideo != null) {
                        btnVideo.setEnabled(true);
                    }
                }
            }
        });
    }

    public final boolean isReward() {
        return isReward;
    }

    @Override
    public void onClick(View v) {
        // Only the gift path logs here; the video path logs inside loadVideo and the close path
        // logs nothing.
        if (v.getId() == R.id.btn_video) {
            loadVideo();
        } else if (v.getId() == R.id.imgClose) {
            dismiss();
        } else if (v.getId() == R.id.btn_gift) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "shop2_window_gift_click");
            // The string event goes to any subscriber on the default bus, and the dialog then
            // dismisses with isReward unchanged.
            EventBus.getDefault().post("EVENT_WALL_SHOW");
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DisposableUtils.disposeQuietly(mDelayClose);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A slot holds null when mBinding is null, and the array is passed as it is to
        // ScaleEffects.
        View[] views = new View[3];
        BillingExitDialogBinding binding = this.mBinding;
        views[0] = binding != null ? binding.imgClose : null;
        views[1] = binding != null ? binding.btnVideo : null;
        views[2] = binding != null ? binding.btnGift : null;
        ScaleEffects.applyScaleEffect(this, views);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "shop2_window_show");
    }

    /**
     * The window fills the screen. Both width and height are -1, which is MATCH_PARENT, and the
     * decor padding is removed. configWindow runs before the attributes are written back, and a
     * ColorDrawable replaces the background.
     */
    @Override
    public void setDialogSize(Dialog dialog) {
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = getActivity();
        if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(metrics);
                }
            }
        }
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -1;
        configWindow(window);
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Returns a dialog that is not yet shown but has its fragment manager set; the caller then
     * calls show(), as BillingActivity does.
     */
    public static final BillingExitDialog create(FragmentManager manager) {
        return Companion.create(manager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int setRootView() {
        return R.layout.billing_exit_dialog;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The private constructor leaves the static Companion field as the only instance of this
         * factory.
         */
        public final BillingExitDialog create(FragmentManager manager) {
            BillingExitDialog dialog = new BillingExitDialog();
            dialog.setFragmentManger(manager);
            return dialog;
        }
    }
}
