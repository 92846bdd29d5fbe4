/*
 * Scales one view down while it is touched and back to its starting scale on release, through an
 * OnTouchListener that starts scale animations. Setters change fields the listener reads at each
 * event, so they apply from the next touch even after installation. MODE_SCALE uses pressScale
 * directly; MODE_EDGE_DISTANCE turns edgeDistance in dp into a scale from the measured size at
 * press time.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

public class ScaleTouchEffect implements ScaleEffectBuilder {

    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    static final int MODE_SCALE = 0;
    static final int MODE_EDGE_DISTANCE = 1;

    private TimeInterpolator pressInterpolator;
    private TimeInterpolator releaseInterpolator;

    /**
     * Selects where setScale stores its value and how a press computes its target: pressScale for
     * MODE_SCALE, edgeDistance for MODE_EDGE_DISTANCE.
     */
    private int mode = MODE_SCALE;
    /**
     * Taken from scaleX when the effect is built; the default listener's release animates back to
     * this value.
     */
    private final float restScale;
    private float pressScale = 0.9F;
    private float edgeDistance = 2F;
    private long pressDuration = 50;
    private long releaseDuration = 50;
    /**
     * Held weakly so the effect alone does not keep the view reachable.
     */
    private WeakReference<View> viewRef;
    private AnimatorSet animSet;

    private ScaleTouchEffect(View v) {
        releaseInterpolator = pressInterpolator = DEFAULT_INTERPOLATOR;
        viewRef = new WeakReference<View>(v);
        // The default listener animates only clickable views.
        viewRef.get().setClickable(true);
        restScale = v.getScaleX();
    }

    private int getViewWidth(){
        return viewRef.get().getMeasuredWidth();
    }

    private int getViewHeight(){
        return viewRef.get().getMeasuredHeight();
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, viewRef.get().getResources().getDisplayMetrics());
    }

    // Scale that leaves the given edge distance (dp) on both sides of the longer dimension
    private float computeScale(float edgeDistance) {
        // Example: a 200×100 px view at density 2 with 2 dp gives 4 px. Width is longer, so the
        // scale is (200 - 8) / 200 = 0.96. A square view takes the height branch. A distance of
        // zero or less returns restScale, which is how release restores the view.
        if (edgeDistance > 0) {
            float edgeDistancePx = dpToPx(edgeDistance);
            if (getViewWidth() > getViewHeight()) {
                // A margin of half the side or more disables shrinking.
                if (edgeDistancePx * 2F >= getViewWidth()) {
                    return 1F;
                } else {
                    return (getViewWidth() - edgeDistancePx * 2F) / getViewWidth();
                }
            } else {
                if (edgeDistancePx * 2F >= getViewHeight()) {
                    return 1F;
                } else {
                    return (getViewHeight() - edgeDistancePx * 2F) / getViewHeight();
                }
            }
        } else {
            return restScale;
        }
    }


    @Override
    public ScaleEffectBuilder setOnClickListener(View.OnClickListener onClickListener) {
        if (viewRef.get() != null) {
            viewRef.get().setOnClickListener(onClickListener);
        }
        return this;
    }

    /**
     * Sets the mode first, so setScale stores val in the field that mode reads.
     */
    public ScaleEffectBuilder setModeScale(int mode, float val) {
        this.mode = mode;
        return setScale(val);
    }

    /**
     * A mode other than the two constants stores nothing.
     */
    public ScaleEffectBuilder setScale(float scale) {
        if (mode == MODE_SCALE) {
            pressScale = scale;
        } else if (mode == MODE_EDGE_DISTANCE) {
            edgeDistance = scale;
        }
        return this;
    }

    @Override
    public ScaleEffectBuilder setPressDuration(long pressDuration) {
        this.pressDuration = pressDuration;
        return this;
    }

    @Override
    public ScaleEffectBuilder setReleaseDuration(long releaseDuration) {
        this.releaseDuration = releaseDuration;
        return this;
    }

    @Override
    public ScaleEffectBuilder setReleaseInterpolator(TimeInterpolator releaseInterpolator) {
        this.releaseInterpolator = releaseInterpolator;
        return this;
    }

    @Override
    public ScaleEffectBuilder setPressInterpolator(TimeInterpolator pressInterpolator) {
        this.pressInterpolator = pressInterpolator;
        return this;
    }

    /**
     * Installs the default touch listener right away, so the effect works without further calls.
     */
    public static ScaleTouchEffect create(View v) {
        ScaleTouchEffect effect = new ScaleTouchEffect(v);
        effect.setTouchListener(null);
        return effect;
    }

    public static ScaleTouchGroup ofGroup(View... views) {
        return new ScaleTouchGroup(views);
    }

    public ScaleEffectBuilder setTouchListener(View.OnTouchListener userListener) {
        if (viewRef.get() != null) {
            if (userListener == null) {
                // Returns false, leaving the event to the view's own onTouchEvent, so clicks and
                // the click listener still fire.
                userListener = new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (!v.isClickable()) {
                            return false;
                        }
                        int action = event.getAction();
                        if (action == MotionEvent.ACTION_DOWN) {
                            new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                            animateTouch(v, mode, pressScale, edgeDistance, pressDuration, pressInterpolator, action);
                        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                            // Release passes restScale and an edge distance of 0; in either mode
                            // the target works out to restScale.
                            animateTouch(v, mode, restScale, 0, releaseDuration, releaseInterpolator, action);
                        }
                        return false;
                    }
                };
                viewRef.get().setOnTouchListener(userListener);
            } else {
                // A caller's listener replaces the scale animation entirely and is handed the view
                // from viewRef.
                final View.OnTouchListener finalUserListener = userListener;
                viewRef.get().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return finalUserListener.onTouch(viewRef.get(), event);
                    }
                });
            }
            return this;
        }
        return this;
    }

    private void animateTouch(View v, int mode, float scale, float edgeDistance, long duration, TimeInterpolator interpolator, int action) {
        // The passed scale is ignored here; an unmeasured view of size 0 gets 1 from computeScale,
        // so it does not shrink.
        if (mode == MODE_EDGE_DISTANCE) {
            scale = computeScale(edgeDistance);
        }
        animateScale(v, scale, duration, interpolator);
    }

    private void animateScale(View v, float scale, long duration, TimeInterpolator interpolator) {
        // Cancels any property animation and pauses the previous set, so only the new set drives
        // scaleX and scaleY.
        v.animate().cancel();
        if (null != animSet) {
            animSet.pause();
        }
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(v, "scaleX", scale);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(v, "scaleY", scale);
        scaleXAnim.setInterpolator(interpolator);
        scaleXAnim.setDuration(duration);
        scaleYAnim.setInterpolator(interpolator);
        scaleYAnim.setDuration(duration);
        animSet = new AnimatorSet();
        animSet.play(scaleXAnim).with(scaleYAnim);
        scaleXAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        // Invalidates the parent each frame so the area around the scaled view is redrawn.
        scaleXAnim.addUpdateListener((ValueAnimator animation) -> {
            View parentView = (View) v.getParent();
            if (null != parentView) {
                parentView.invalidate();
            }
        });
        animSet.start();
    }

}
