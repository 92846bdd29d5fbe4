/*
 * Lays out one square letter view per letter from a LetterList on a circle around a set centre,
 * and animates their entry, spin and scatter. The listener, centre, radius and letter size setters
 * must run before show. show computes the ring points, builds the views, parks them at the
 * parent's centre and grows them out to their slots. spin and scatter both reshuffle the letter
 * texts among the existing views while they move. They share the animating flag and a one-second
 * timer, posting FlagHolder true at the start and false when the timer ends.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidor.jump.wordrelax.crossword.ui.word.data.IndexedLetter;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.LetterList;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Draws letters in a ring with optional spin.
 */
public class JumpLetterRing implements LetterSelectionController.LetterListSource {

    /**
     * Supplies the letters: size() sets how many views and ring points exist, and getLetterAt(i)
     * gives each view its index and text.
     */
    public LetterList listener;
    private Point center;
    private int radius;
    private int letterSize;

    private ArrayList<LetterViewJump> letterViews;
    private ArrayList<Point> slotPoints;   // where letters should sit
    private ArrayList<Point> circlePoints; // ring points

    /**
     * order[i] is the slot in slotPoints where placeLetters puts view i, so it needs at least as
     * many entries as there are views.
     */
    private int[] order;
    private boolean orderReady;

    private FloatEvaluator evaluator = new FloatEvaluator();

    /**
     * Top-left point at the parent's centre where letters start their entry; written by
     * placeLetters, read by playEntryAnimation.
     */
    private int targetX, targetY;

    /**
     * Set from the start of a spin or scatter until resetTimer finishes; while set, both methods
     * return at once.
     */
    private boolean animating;

    /**
     * Runs once for 1000 ms, covering both the 500 ms spin and the 1000 ms scatter (500 ms out,
     * 500 ms reversed); ticks do nothing.
     */
    private CountDownTimer resetTimer = new CountDownTimer(1000, 500) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.fenvidor.jump.wordrelax.crossword.ui.word.holder.FlagHolder(false));
            animating = false;
        }
    };

    /**
     * Over 500 ms, grows every letter from scale 0 at the parent's centre to full size at its
     * stored position, turning it from 120 to 0 degrees; placeLetters must have set targetX,
     * targetY and each position first.
     */
    private void playEntryAnimation() {
        // The grid shows itself on this event, so it grows in together with the letters.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.fenvidor.jump.wordrelax.crossword.ui.word.holder.ShowGridEvent());

        ValueAnimator animator = ValueAnimator.ofFloat(0.f, 1.f);
        animator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();

            int inAng = 120;
            // At value 0.25 the rotation is 120 + (0 - 120) * 0.25 = 90 degrees.
            float angle = evaluator.evaluate(value, inAng, 0);

            for (LetterViewJump view : letterViews) {
                view.setScaleX(value);
                view.setScaleY(value);
                view.setRotation(angle);

                float itemX = evaluator.evaluate(value, targetX, view.position.x);
                float itemY = evaluator.evaluate(value, targetY, view.position.y);
                view.setX(itemX);
                view.setY(itemY);
            }

        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Posted once the whole run ends, with every letter at its slot, scale 1 and
                // rotation 0.
                org.greenrobot.eventbus.EventBus.getDefault().post(new com.fenvidor.jump.wordrelax.crossword.ui.word.holder.LettersShownEvent());
            }
        });
        animator.setDuration(500);
        animator.start();
    }

    private void initOrder() {
        int count = slotPoints.size();
        order = new int[count];
        for (int i = 0; i < count; i++) order[i] = i;
    }

    /**
     * Spaces points evenly from the top, stepping clockwise on screen because y grows downward.
     * For four letters, centre (300,300) and radius 100 this gives (300,200), (400,300), (300,400)
     * and (200,300), truncated to int. An empty letter list gives an empty list.
     */
    private ArrayList<Point> computeCirclePoints() {
        ArrayList<Point> points = new ArrayList<>();
        int count = listener.size();
        for (int i = 0; i < count; i++) {
            double angle = 0;
            // Both branches give the same angle for i 0, since the step term is then 0.
            if (i != 0) {
                angle = -Math.PI / 2 + i * (Math.PI * 2 / count);
            } else {
                angle = -Math.PI / 2; // pointing up
            }
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);

            points.add(new Point(
                    (int) (center.x + cos * radius),
                    (int) (center.y + sin * radius)
            ));
        }

        return points;
    }

    /**
     * Sends every letter two full turns around the ring in 500 ms at constant speed, ending where
     * it started, then gives each view a letter from a shuffled copy of the current texts.
     */
    public void spin() {
        if (animating) return;
        if (letterViews == null) return;

        int numItems = letterViews.size();

        // build a new random mapping of item->slot and animations for that
        int[] newOrder = new int[numItems];
        ArrayList<String> shuffledLetters = new ArrayList<>();
        for (int i = 0; i < numItems; i++) {
            LetterViewJump view = letterViews.get(i);
            shuffledLetters.add(view.text);

            double endAngle;
            if (i != 0) {
                endAngle = -Math.PI / 2 + i * (Math.PI * 2 / numItems);
            } else {
                endAngle = -Math.PI / 2; // pointing up
            }
            double startAngle = endAngle;

            // Ending 4π below the start puts the letter back on its own slot; the top slot runs
            // from -π/2 to -9π/2.
            ValueAnimator animator = ValueAnimator.ofFloat((float) startAngle, (float) (endAngle - Math.PI * 4));
            int slot = i;
            animator.addUpdateListener(valueAnimator -> {
                float value = (float) valueAnimator.getAnimatedValue();
                double cos = Math.cos(value);
                double sin = Math.sin(value);
                // Subtracting half the view's measured size centres the view on the ring point
                // instead of placing its corner there.
                view.setX((int) (center.x - view.getWidth() / 2 + cos * radius));
                view.setY((int) (center.y - view.getHeight() / 2 + sin * radius));
            });

            animator.setDuration(500);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Runs on a later frame, after the shuffle below, so view i takes the letter
                    // now at index i of the shuffled list.
                    view.text = shuffledLetters.get(slot);
                    view.applyStyle();
                }
            });
            animator.start();
        }
        Collections.shuffle(shuffledLetters);

        if (animating) {
            resetTimer.cancel();
            resetTimer.start();
        } else {
            // The guard above returns while animating is set, so calls reaching here take this
            // branch and block further shuffles for one second.
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.fenvidor.jump.wordrelax.crossword.ui.word.holder.FlagHolder(true));
            resetTimer.start();
            animating = true;
        }
        order = newOrder;
    }

    /**
     * Refreshes the text and style of the letter views already on screen.
     */
    public void refreshLetters() {
        if (letterViews == null) return;
        for (LetterViewJump view : letterViews) {
            view.applyStyle();
        }
    }


    /**
     * Stores, as each view's position, the top-left that centres it on its slot, then parks it at
     * the parent's centre at scale 0 and rotation 120. The parent must already be laid out, since
     * its size fixes the start point.
     */
    private void placeLetters(ViewGroup parent) {
        int n = letterViews.size();

        for (int i = 0; i < n; i++) {
            int slot = order[i];
            LetterViewJump cb = letterViews.get(i);

            Point dst = slotPoints.get(slot);
            // With letterSize 108 and slot (400,300), the stored position is (346,246).
            float tx = dst.x - cb.getLayoutParams().width / 2f;
            float ty = dst.y - cb.getLayoutParams().height / 2f;

            // For a 1000 x 800 parent and letterSize 108 this is (446,346), the same for every
            // letter.
            targetX = parent.getWidth() / 2 - letterSize / 2;
            targetY = parent.getHeight() / 2 - letterSize / 2;
            cb.setX(targetX);
            cb.setY(targetY);
            cb.setScaleX(0);
            cb.setScaleY(0);
            // A central pivot keeps scaling and rotation centred on the letter's path.
            cb.setPivotX(letterSize / 2);
            cb.setPivotY(letterSize / 2);
            cb.position = new Point((int)tx, (int)ty);

            // Index 0 draws each letter behind the parent's existing children.
            parent.addView(cb, 0);
            cb.setRotation(120);
        }
    }

    /**
     * Ring points must exist before the order is built, and old views must leave the parent before
     * letterViews is replaced. Views must also be placed before the entry animation reads their
     * positions.
     */
    public void show(Context context, ViewGroup parent) {
        circlePoints = computeCirclePoints();
        slotPoints = new ArrayList<>(circlePoints);
        if (!orderReady) initOrder();

        removeLetters(parent);

        letterViews = createLetters(context);

        placeLetters(parent);

        playEntryAnimation();
    }

    /**
     * Leaves letterViews set, so getLetters and findLetter still return the removed views until
     * show replaces them.
     */
    public void removeLetters(ViewGroup parent) {
        if (letterViews != null && letterViews.size() > 0) {
            int N = letterViews.size();
            for (int i = 0; i < N; i++) parent.removeView(letterViews.get(i));
        }
    }

    /**
     * Pulls every letter toward the centre while it shrinks to 0.8 and turns once, then reverses
     * back to its place; texts swap at the turn, while letters bunch at the centre.
     */
    public void scatter() {
        if (animating) return;
        if (letterViews == null) return;

        int numItems = letterViews.size();

        // build a new random mapping of item->slot and animations for that
        int[] newOrder = new int[numItems];
        ArrayList<String> shuffledLetters = new ArrayList<>();
        for (int i = 0; i < numItems; i++) {
            LetterViewJump view = letterViews.get(i);
            shuffledLetters.add(view.text);

            float fromX = view.getX();
            float fromY = view.getY();

            float toX = center.x - view.getWidth() / 2;
            float toY = center.y - view.getHeight() / 2;

            // Both branches equal fromX + (center.x - fromX) * 0.3; for x 100 and centre 300 this
            // is 160.
            float midX = ((center.x > view.getX()) ? (((center.x - view.getX()) * 0.3f) + view.getX()) : (view.getX() - ((view.getX() - center.x) * 0.3f)));
            // 30% of the way from the current y toward the centre. For y 400 and centre 300, this
            // gives 370.
            float midY = fromY + (center.y - fromY) * 0.3f;

            // Keyframes at 0, 1/3, 2/3 and end: the letter reaches the centre near 333 ms and
            // holds until 500 ms.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, View.X, new float[] { fromX, midX, toX, toX }).setDuration(500);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, View.Y, new float[] { fromY, midY, toY, toY }).setDuration(500);
            // Three keyframes, so scale reaches 0.8 at 250 ms and holds; rotation likewise
            // finishes its turn by 250 ms.
            ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[] { 1, 0.8f, 0.8f }).setDuration(500);
            ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[] { 1, 0.8f, 0.8f }).setDuration(500);
            ObjectAnimator animatorRotation = ObjectAnimator.ofFloat(view, View.ROTATION, new float[] { 0, 360, 360 }).setDuration(500);
            // One REVERSE repeat plays each animation backwards, restoring place, scale and
            // rotation.
            animatorX.setRepeatCount(1);
            animatorX.setRepeatMode(ObjectAnimator.REVERSE);

            animatorY.setRepeatCount(1);
            animatorY.setRepeatMode(ObjectAnimator.REVERSE);

            animatorScaleX.setRepeatCount(1);
            animatorScaleX.setRepeatMode(ObjectAnimator.REVERSE);

            animatorScaleY.setRepeatCount(1);
            animatorScaleY.setRepeatMode(ObjectAnimator.REVERSE);

            animatorRotation.setRepeatCount(1);
            animatorRotation.setRepeatMode(ObjectAnimator.REVERSE);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorX, animatorY, animatorScaleX, animatorScaleY, animatorRotation);

            int slot = i;
            // Fires once, between the forward and reverse halves, after the shuffle below has run.
            animatorRotation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    view.text = shuffledLetters.get(slot);
                    view.applyStyle();
                }
            });
            animatorSet.start();
        }
        Collections.shuffle(shuffledLetters);

        if (animating) {
            resetTimer.cancel();
            resetTimer.start();
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.fenvidor.jump.wordrelax.crossword.ui.word.holder.FlagHolder(true));
            resetTimer.start();
            animating = true;
        }
        order = newOrder;
    }

    private ArrayList<LetterViewJump> createLetters(Context context) {
        ArrayList<LetterViewJump> views = new ArrayList<>();
        int count = listener.size();
        for (int i = 0; i < count; i++) {
            IndexedLetter indexedLetter = listener.getLetterAt(i);
            // Each view keeps the letter's list index along with its text.
            LetterViewJump view = new LetterViewJump(context, indexedLetter.index, indexedLetter.text, -1, letterSize);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            // The WRAP_CONTENT size is replaced by a fixed letterSize square, which placeLetters
            // reads back to centre each view.
            view.getLayoutParams().width = letterSize;
            view.getLayoutParams().height = letterSize;
            views.add(view);
        }
        return views;
    }

    public void setListener(LetterList listener) {
        this.listener = listener;
    }

    public void setCenter(Point center) {
        this.center = center;
    }

    public void setLetterSize(int letterSize) {
        // Stored 8% larger and truncated: 100 becomes 108.
        this.letterSize = (int) (letterSize * 1.08f);
    }

    @Override
    public ArrayList<LetterViewJump> getLetters() {
        // The live list, null until show has run.
        return letterViews;
    }

    /**
     * Returns the first view in ring order whose text equals letter and is not in exceptions, or
     * null if none matches or show has not run; exceptions must not be null. Passing earlier
     * results as exceptions lets a second call find another view with the same letter.
     */
    public LetterViewJump findLetter(ArrayList<LetterViewJump> exceptions, String letter) {
        if (letterViews == null) return null;

        for (LetterViewJump view : letterViews) {
            if (exceptions.contains(view)) continue;

            if (view.text.equals(letter)) {
                return view;
            }
        }
        return null;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

}
