/*
 * Draws its text twice on every frame. The first pass draws a 3dp stroke in the outline colour.
 * The second pass puts the saved colours and fill style back and draws the glyphs on top, so only
 * the outer edge of the stroke stays visible. mDrawingStroke stays set while the colours are
 * swapped and blocks the invalidate and requestLayout calls that setTextColor makes. Without that,
 * each draw would schedule another one.
 */
package com.fenvidor.jump.wordrelax.crossword.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn with a dark outline under the fill, for button labels on bright art.
 */
public class StrokeTextView extends AppCompatTextView {

    private static final int STROKE_COLOR = Color.parseColor("#7A3B00");

    private final float mStrokeWidth;
    /**
     * Set while onDraw swaps the text colour, so the swap does not ask for another draw.
     */
    private boolean mDrawingStroke;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The whole ColorStateList is saved so that state colours, such as pressed or disabled,
        // come back after the stroke pass.
        ColorStateList fill = getTextColors();
        Paint paint = getPaint();
        mDrawingStroke = true;
        setTextColor(STROKE_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        // Round joins keep sharp glyph corners from growing spikes in the outline.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(mStrokeWidth);
        super.onDraw(canvas);

        setTextColor(fill);
        paint.setStyle(Paint.Style.FILL);
        mDrawingStroke = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // setTextColor inside onDraw ends up here. Letting it through would queue a redraw from
        // every draw.
        if (!mDrawingStroke) {
            super.invalidate();
        }
    }

    @Override
    public void requestLayout() {
        // Same guard for the layout pass that setTextColor may request during the swap.
        if (!mDrawingStroke) {
            super.requestLayout();
        }
    }
}
