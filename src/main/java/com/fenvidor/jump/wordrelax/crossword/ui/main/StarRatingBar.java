/*
 * Draws a row of five equal-width cells, each with one star. setRating clamps the value and
 * redraws. A touch is mapped to the index of the cell under it, and the listener fires only when
 * that index differs from the current rating. onDraw rebuilds the one shared Path for each star in
 * turn.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row; a tap or drag sets the rating to the touched star.
 */
public class StarRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mOnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOffPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mRating;
    private RatingChangeListener mListener;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOnPaint.setColor(Color.parseColor("#FFC93C"));
        mOffPaint.setColor(Color.parseColor("#D8D8D8"));
    }

    public void setRatingChangeListener(RatingChangeListener listener) {
        mListener = listener;
    }

    public void setRating(float rating) {
        // Clamps to 0..5, so setRating(7) stores 5 and setRating(-1) stores 0.
        mRating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unconsumed, so no further events of that gesture
        // reach this view. A zero width has no cells to map a touch to.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Any touch inside a star's cell counts as that whole star.
            float cell = getWidth() / (float) STAR_COUNT;
            // x is clamped to 0..width, then divided by the cell width and rounded up. With width
            // 500, each cell is 100, so x=250 gives ceil(2.5)=3. x=300 gives 3, because a shared
            // edge belongs to the left star. An x beyond 500 gives 5.
            int rating = (int) Math.ceil(Math.max(0, Math.min(getWidth(), event.getX())) / cell);
            // x=0 gives ceil(0)=0, so the minimum is raised to 1, and a touch always sets at least
            // one star.
            rating = Math.max(1, rating);
            // Dragging within one cell leaves the rating unchanged, so the listener is not called
            // again.
            if (rating != mRating) {
                setRating(rating);
                if (mListener != null) {
                    mListener.onRatingChanged(rating);
                }
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STAR_COUNT;
        // The star diameter is 0.9 of the smaller of the cell width and the view height, so it
        // fits both.
        float radius = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(cell * i + cell / 2, getHeight() / 2f, radius);
            // A fractional rating lights the partial star in full: with 2.5, indices 0, 1 and 2
            // satisfy i < 2.5.
            canvas.drawPath(mStar, i < mRating ? mOnPaint : mOffPaint);
        }
    }

    /**
     * A five-pointed star, pointing up, with the inner points at 40% of the radius.
     */
    private void buildStar(float cx, float cy, float radius) {
        mStar.reset();
        for (int i = 0; i < 10; i++) {
            // The ten vertices are 36 degrees apart, starting at -90 degrees, which is straight up
            // on screen. Even indices sit on the outer radius and odd ones on the inner radius.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    public interface RatingChangeListener {
        void onRatingChanged(float newRating);
    }
}
