package com.fenvidor.jump.wordrelax.crossword.ads.mopub.ui;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;

/**
 * Base of the full-screen reward dialogs. While firstAnim is set, the content pops in the first
 * time the dialog starts; dialogs that animate their own content clear it in onCreate, and
 * dialogs that pop on every new view set it again in onCreateView.
 */
public abstract class RewardWithAdDialog<T extends ViewDataBinding> extends BaseDialogFragment<T> {
    protected boolean firstAnim = true;

    @Override
    public void onStart() {
        super.onStart();
        if (firstAnim && mBinding != null) {
            // Cleared at once, so a restart after the app returns from background does not pop
            // the content again.
            firstAnim = false;
            View content = mBinding.getRoot();
            content.setScaleX(0.6f);
            content.setScaleY(0.6f);
            content.setAlpha(0f);
            content.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(300)
                    .setInterpolator(new OvershootInterpolator()).start();
        }
    }
}
