/*
 * Custom view that draws a faint full-circle track, then a progress arc over it. The arc starts at
 * 12 o'clock (-90 degrees) and sweeps clockwise through progress/100 of a full turn. setProgress
 * clamps the value and asks for a redraw. onDraw works out the ring's bounds from the current size
 * and padding on every frame, so resizing needs no extra handling.
 */
package com.fenvidor.jump.wordrelax.crossword.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring that fills clockwise from the top, 0 to 100.
 */
public class CircleProgressBar extends View {

    private static final int MAX = 100;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private int mProgress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both paints get the same 4dp width, so the arc lies exactly over the track.
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(width);
        // The 0x33 alpha makes the track white at about 20% opacity.
        mTrackPaint.setColor(Color.parseColor("#33FFFFFF"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(width);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FFC93C"));
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        // For example, 150 is stored as 100 and -5 as 0.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the ring is not clipped at the edges.
        float inset = mProgressPaint.getStrokeWidth() / 2;
        mBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(mBounds, 0, 360, false, mTrackPaint);
        // The sweep is computed in float. Progress 25 gives 360 * 25 / 100 = 90 degrees, from the
        // top round to 3 o'clock.
        canvas.drawArc(mBounds, -90, 360f * mProgress / MAX, false, mProgressPaint);
    }
}
