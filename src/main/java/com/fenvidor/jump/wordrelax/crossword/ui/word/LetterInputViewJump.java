/*
 * A touch layer for swiping across letters. A down touch selects at a point, moves extend the
 * selection, and lifting submits, all through LetterSelectionController. onDraw paints the
 * controller's highlight path, then any path set through setPath on top of it. The controller is
 * registered on the EventBus while the view is attached, and a string event is posted on each down
 * touch.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class LetterInputViewJump extends View {

    private Path path;
    public LetterSelectionController touchHandler;
    /**
     * The last accepted touch position, used to drop moves of less than 3px.
     */
    private Point lastPoint;

    public LetterInputViewJump(Context context) {
        super(context);
        init();
    }

    private void init() {
        lastPoint = new Point(0, 0);
        // The controller gets this view only through a WeakReference.
        touchHandler = new LetterSelectionController(new WeakReference<>(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(touchHandler);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(touchHandler);
        touchHandler.finalize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touchHandler.hasPath && touchHandler.currentPath != null && touchHandler.highlightPaint != null) {
            canvas.drawPath(touchHandler.currentPath, touchHandler.highlightPaint);
        }
        // Drawn after the highlight path so it appears on top, using the controller's linePaint.
        if (path != null) canvas.drawPath(path, touchHandler.linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchHandler.isEnabled()) return false;

        // A lift is handled before the inputLocked check, so a selection is still submitted while
        // input is locked.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchHandler.submitSelection(true);
            return true;
        }

        if (touchHandler.inputLocked) return false;

        // Moves under 3px on both axes are ignored. A down always reaches selectAt(), even
        // within 3px of the last point.
        boolean isDown = event.getAction() == MotionEvent.ACTION_DOWN;
        int distX = Math.abs(lastPoint.x - (int) event.getX());
        int distY = Math.abs(lastPoint.y - (int) event.getY());
        if (!isDown && distX < 3 && distY < 3) {
            return true;
        }

        if (!isDown && lastPoint.x == (int) event.getX() && lastPoint.y == (int) event.getY())
            return true;
        lastPoint.x = (int) event.getX();
        lastPoint.y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                EventBus.getDefault().post("EVENT_LETTER_INPUT_DOWN");

                // Returning false here for a down touch tells Android to send no more events for
                // that gesture, so selectAt decides whether moves and the lift arrive.
                return touchHandler.selectAt(lastPoint);

            case MotionEvent.ACTION_MOVE:
                touchHandler.finishSelection(lastPoint);

                break;
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // When focus returns, any submission left pending is sent, with false instead of the true
        // used on a lift.
        if (hasWindowFocus && touchHandler.pendingSubmit && touchHandler.isEnabled()){
            touchHandler.submitSelection(false);
        }
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public LetterInputViewJump(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LetterInputViewJump(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
