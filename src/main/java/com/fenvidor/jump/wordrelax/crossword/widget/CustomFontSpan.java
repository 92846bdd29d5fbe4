package com.fenvidor.jump.wordrelax.crossword.widget;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

/**
 * Draws the spanned text in the given font. A null font, as from a failed font lookup, leaves the
 * text's own typeface.
 */
public class CustomFontSpan extends MetricAffectingSpan {
    private final Typeface mTypeface;

    public CustomFontSpan(Typeface typeface) {
        mTypeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        if (mTypeface != null) {
            paint.setTypeface(mTypeface);
        }
    }
}
