/*
 * Gives views the edge-distance press effect in one call: each shrinks to leave 2 dp at its longer
 * side's edges. Press and release each take 50 ms, linear. Each view gets the click listener
 * unless it is null.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.effect;

import android.view.View;
import android.view.animation.LinearInterpolator;

public class ScaleEffects {
    public static void applyScaleEffect(View.OnClickListener onClickListener, View... views) {
        ScaleTouchGroup scaleTouchGroup = ScaleTouchEffect.ofGroup(views);
        scaleTouchGroup.setModeScaleAll(ScaleTouchEffect.MODE_EDGE_DISTANCE, 2)
                .setPressDuration(50)
                .setReleaseDuration(50)
                .setPressInterpolator(new LinearInterpolator())
                .setReleaseInterpolator(new LinearInterpolator())
                .setOnClickListener(onClickListener);
    }
}
