/*
 * Applies the same ScaleTouchEffect settings to several views at once, keeping one effect per view
 * in constructor order. Interface setters forward to the matching All methods, each of which loops
 * over every effect.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.effect;

import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ScaleTouchGroup implements ScaleEffectBuilder {

    private final List<ScaleTouchEffect> effects = new ArrayList<>();

    /**
     * Package-private, so groups come from ScaleTouchEffect.ofGroup. create already installs the
     * default listener; the second call installs another default listener with the same behavior.
     */
    ScaleTouchGroup(View... views) {
        for(View v : views){
            ScaleTouchEffect effect = ScaleTouchEffect.create(v);
            effect.setTouchListener(null);
            effects.add(effect);
        }
    }

    @Override
    public ScaleEffectBuilder setOnClickListener(View.OnClickListener onClickListener) {
        // Forwards to setOnClickListenerAll, which leaves each view's listener unchanged when
        // given null.
        return setOnClickListenerAll(onClickListener);
    }


    @Override
    public ScaleEffectBuilder setPressDuration(long pressDuration) {
        return setPressDurationAll(pressDuration);
    }

    @Override
    public ScaleEffectBuilder setReleaseDuration(long releaseDuration) {
        return setReleaseDurationAll(releaseDuration);
    }

    @Override
    public ScaleEffectBuilder setReleaseInterpolator(TimeInterpolator timeInterpolator) {
        return setReleaseInterpolatorAll(timeInterpolator);
    }

    @Override
    public ScaleEffectBuilder setPressInterpolator(TimeInterpolator timeInterpolator) {
        return setPressInterpolatorAll(timeInterpolator);
    }

    public ScaleTouchGroup setOnClickListenerAll(View.OnClickListener onClickListener) {
        for (ScaleTouchEffect e : effects) {
            // A null listener is skipped rather than set, so it cannot clear listeners already on
            // the views.
            if(onClickListener != null)
                e.setOnClickListener(onClickListener);
        }
        return this;
    }

    /**
     * Returns the builder interface, so a chain after this call reaches only the interface
     * setters.
     */
    public ScaleEffectBuilder setModeScaleAll(int mode, float scale) {
        for (ScaleTouchEffect e : effects) {
            e.setModeScale(mode, scale);
        }
        return this;
    }

    public ScaleTouchGroup setReleaseDurationAll(long duration) {
        for (ScaleTouchEffect e : effects) {
            e.setReleaseDuration(duration);
        }
        return this;
    }

    public ScaleTouchGroup setPressDurationAll(long duration) {
        for (ScaleTouchEffect e : effects) {
            e.setPressDuration(duration);
        }
        return this;
    }

    public ScaleTouchGroup setPressInterpolatorAll(TimeInterpolator interpolator) {
        for (ScaleTouchEffect e : effects) {
            e.setPressInterpolator(interpolator);
        }
        return this;
    }

    public ScaleTouchGroup setReleaseInterpolatorAll(TimeInterpolator interpolator) {
        for (ScaleTouchEffect e : effects) {
            e.setReleaseInterpolator(interpolator);
        }
        return this;
    }

}
