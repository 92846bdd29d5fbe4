/*
 * Fluent setters shared by a single-view scale effect and a group of them; each returns a builder
 * so calls chain.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.effect;

import android.animation.TimeInterpolator;
import android.view.View;

public interface ScaleEffectBuilder {

    ScaleEffectBuilder setOnClickListener(View.OnClickListener onClickListener);

    ScaleEffectBuilder setPressDuration(long pressDuration);

    ScaleEffectBuilder setPressInterpolator(TimeInterpolator timeInterpolator);

    ScaleEffectBuilder setReleaseDuration(long releaseDuration);

    ScaleEffectBuilder setReleaseInterpolator(TimeInterpolator timeInterpolator);
}
