/*
 * Custom rating panel that plays a two-round intro animation and then lets the player pick a star
 * rating and submit it. Half a second after construction a delayed task resets the face image and
 * calls startAnimation, which pulses five star views one after another while a shine view slides
 * across the bar, setting the face image's level to each star's index as it starts. When the first
 * round ends, the introPending flag sends it through a second round; after that the shine hides
 * and the rating bar is enabled. Rating changes drive the face level, tip text and submit button,
 * and submitting sends five-star ratings to the store and lower ones to support.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.LevelListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.base.util.ContactSupportLauncher;
import com.fenvidor.jump.wordrelax.crossword.base.util.EmptyUtils;
import com.fenvidor.jump.wordrelax.crossword.base.util.IntentLauncher;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DisposableUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class RatingView extends FrameLayout implements StarRatingBar.RatingChangeListener, View.OnClickListener {

    /**
     * Pixel sizes computed once when the class loads: the bar is 236 dp wide and the shine slides
     * 200 dp, the width minus one 36 dp step.
     */
    private static final int BAR_WIDTH_PX = DeviceUtils.dpToPx(236);
    private static final int SLIDE_DISTANCE_PX = BAR_WIDTH_PX - DeviceUtils.dpToPx(36);
    private static final int STEP_PX = DeviceUtils.dpToPx(36);

    /**
     * Maps animation progress 0..1 linearly onto 0..SLIDE_DISTANCE_PX for the shine's translation.
     */
    private FloatEvaluator evaluator = new FloatEvaluator();

    /**
     * True during the first intro round; the end listener uses it to choose between a second round
     * and enabling rating.
     */
    private boolean introPending = true;

    private StarRatingBar ratingBar;
    private ImageView ratingImage;
    private View star1;
    private View star2;
    private View star3;
    private View star4;
    private View star5;
    private TextView ratingText;
    private View shineView;
    private Button submitButton;

    private AnimatorSet animatorSet;

    private RateClickListener rateClickListener;

    /**
     * Whole-star rating truncated from the bar's float value; onClick reads it to choose the
     * destination.
     */
    private int rating;
    private Disposable delayDisposable;

    public RatingView(@NonNull Context context) {
        this(context, null);
    }

    public RatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The bar and the submit button both start disabled, so no rating can be entered until the
     * intro has finished.
     */
    public RatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.rating_view, this);

        ratingBar = findViewById(R.id.ratingbar);
        ratingImage = findViewById(R.id.rating_image);
        star1 = findViewById(R.id.star_1);
        star2 = findViewById(R.id.star_2);
        star3 = findViewById(R.id.star_3);
        star4 = findViewById(R.id.star_4);
        star5 = findViewById(R.id.star_5);
        ratingText = findViewById(R.id.rating_text);
        shineView = findViewById(R.id.shine);
        submitButton = findViewById(R.id.submit);

        submitButton.setOnClickListener(this);
        submitButton.setEnabled(false);

        ratingText.setText(getContext().getString(R.string.rating_tip));
        ratingBar.setEnabled(false);
        ratingBar.setRatingChangeListener(this);

        // After 500 ms the first round starts; the disposable is kept so detaching before then
        // cancels it.
        delayDisposable = RxUtils.subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String integer) {
                super.accept(integer);
                resetLevel();
                startAnimation();
            }
        }, 500);
    }

    public void startAnimation() {
        final ValueAnimator benchMarkAnimator = ValueAnimator.ofFloat(0, 1);
        benchMarkAnimator.setInterpolator(new LinearInterpolator());
        benchMarkAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            float pos = evaluator.evaluate(value, 0, SLIDE_DISTANCE_PX);
            shineView.setTranslationX(pos);
        });

        // Each pulse lasts as long as the shine takes to cross one 36 dp step: 1100 × 36 / 200 ≈
        // 198 ms, since the dp factor cancels apart from rounding in dpToPx.
        final long starAnimationDuration = (long) (1100 * ((STEP_PX * 1.0f) / SLIDE_DISTANCE_PX));
        final ValueAnimator star1Animator = createPulseAnimator(star1, 0, starAnimationDuration);
        // Stars start a quarter of the 1100 ms sweep apart: 0, 275, 550, 825 and 1100 ms.
        final ValueAnimator star2Animator = createPulseAnimator(star2, (long) (1100 * 0.25f), starAnimationDuration);
        final ValueAnimator star3Animator = createPulseAnimator(star3, (long) (1100 * 0.50f), starAnimationDuration);
        final ValueAnimator star4Animator = createPulseAnimator(star4, (long) (1100 * 0.75f), starAnimationDuration);
        final ValueAnimator star5Animator = createPulseAnimator(star5, (long) (1100 * 1.0f), starAnimationDuration);

        // As each pulse starts, the face image is set to that star's level, so it steps from 1 to
        // 5 in time with the pulses.
        setLevelOnStart(star1Animator, 1);
        setLevelOnStart(star2Animator, 2);
        setLevelOnStart(star3Animator, 3);
        setLevelOnStart(star4Animator, 4);
        setLevelOnStart(star5Animator, 5);

        // The shine waits half a pulse (about 99 ms) and then sweeps for 1100 ms, so at each
        // star's pulse peak it has moved another quarter of its 200 dp, that is 50 dp.
        benchMarkAnimator.setStartDelay(starAnimationDuration / 2);
        benchMarkAnimator.setDuration(1100);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(star1Animator,
                star2Animator,
                star3Animator,
                star4Animator,
                star5Animator,
                benchMarkAnimator);
        animatorSet.start();
        // Added after start but before the set can end, so it still fires; on end all stars are
        // hidden again.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                star1.setVisibility(INVISIBLE);
                star2.setVisibility(INVISIBLE);
                star3.setVisibility(INVISIBLE);
                star4.setVisibility(INVISIBLE);
                star5.setVisibility(INVISIBLE);

                // On the first end this resets the shine and runs a second round; on the second
                // end, or after a cancel from onDetachedFromWindow, it hides the shine and enables
                // rating from zero.
                if (introPending) {
                    // start second round
                    shineView.setTranslationX(0);
                    introPending = false; // mark the end of intro
                    startAnimation();
                } else {
                    // intro finished: let the user rate
                    shineView.setVisibility(INVISIBLE);
                    ratingBar.setEnabled(true);
                    ratingBar.setRating(0);
                    rating = 0;
                    submitButton.setEnabled(false);
                }
            }
        });

        // Puts the face back to level 1 at the start of each round, since the previous round left
        // it at level 5.
        resetLevel();
    }

    /**
     * Adds a start listener that sets the face image level; the level is fixed when the listener
     * is added.
     */
    public void setLevelOnStart(Animator animator, int level) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                LevelListDrawable drawable = getDrawable();
                if (drawable != null) {
                    drawable.setLevel(level);
                }
            }
        });
    }

    private ValueAnimator createPulseAnimator(View star, long delay, long duration) {
        // Scale goes 1 → 1.3 → 1 linearly over the duration, so the star grows for the first half
        // and shrinks back in the second.
        final ValueAnimator starAnimator = ValueAnimator.ofFloat(1, 1.3f, 1);
        starAnimator.setInterpolator(new LinearInterpolator());
        starAnimator.setDuration(duration);
        starAnimator.setStartDelay(delay);
        starAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            star.setScaleX(value);
            star.setScaleY(value);
        });
        // Stars become visible only when their delayed pulse begins.
        starAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                star.setVisibility(View.VISIBLE);
            }
        });
        return starAnimator;
    }

    @Override
    public void onRatingChanged(float newRating) {
        // The float rating is truncated, and the face level follows it, so 3.0 gives level 3; a
        // rating of zero keeps submit disabled.
        rating = (int) newRating;
        LevelListDrawable drawable = getDrawable();
        if (drawable != null) {
            drawable.setLevel(rating);
        }
        // Tip text is chosen from the float value: up to 4 shows the normal text, above 4 the
        // great text.
        ratingText.setText(getContext().getString(newRating <= 4 ? R.string.rating_normal : R.string.rating_great));
        submitButton.setEnabled(rating > 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            // Ratings 1 to 4 open a support contact and only 5 opens the store listing; in both
            // cases the user is then marked as having rated and the listener is told.
            if (this.rating < 5) {
                if (EmptyUtils.isNotNull(getContext())) {
                    ContactSupportLauncher.contactSupport(getContext());
                }
            } else {
                IntentLauncher.openStore("com.fenvidor.jump.wordrelax.crossword");
            }
            UserDataManager.getUserData().setRate(true);
            if (rateClickListener != null) {
                rateClickListener.onRateClick();
            }
        }
    }

    private LevelListDrawable getDrawable() {
        // The cast assumes the image's drawable is a LevelListDrawable; a null drawable passes
        // through, and callers check for it.
        return (LevelListDrawable) ratingImage.getDrawable();
    }

    /**
     * 重置
     */
    private void resetLevel() {
        LevelListDrawable drawable = getDrawable();
        if (drawable != null) {
            drawable.setLevel(1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared before cancel because cancelling a running set fires onAnimationEnd, which would
        // otherwise start another round on a detached view.
        introPending = false;
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        DisposableUtils.disposeQuietly(delayDisposable);
    }

    public void setRateClickListener(RateClickListener rateClickListener) {
        this.rateClickListener = rateClickListener;
    }

    public interface RateClickListener {
        void onRateClick();
    }
}
