/*
 * Image view that clips its drawing to a rectangle with 8dp rounded corners. The clip path is
 * rebuilt from the current size on every draw, so it follows any resize.
 */
package com.fenvidor.jump.wordrelax.crossword.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mClip = new Path();
    private final RectF mBounds = new RectF();
    private final float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is drawn by View.draw before onDraw runs, so only the image content is
        // clipped, not the background.
        mBounds.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(mBounds, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        // The clip must be set before super.onDraw so the image is drawn inside it. restore then
        // stops it from reaching later drawing.
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
