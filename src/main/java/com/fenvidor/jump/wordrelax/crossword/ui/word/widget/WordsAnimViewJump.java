/*
 * FrameLayout overlay that places temporary letter and coin views over a game grid and animates
 * them. Copies are created at window coordinates taken from grid cells or source text views, then
 * moved, pulsed, flown along a curve or faded out. flyToBoard and animateLetters store the grid
 * and model in shared fields, which moveToTarget later reads to find each target cell, so those
 * fields must be set before any move starts. Children are tagged with Alphabet objects, and
 * lookups scan children by tag. Completion is reported through the listener of the last view in a
 * batch, or through an EventBus event when clearing.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SvgaUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ViewLocationUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ViewOrderUtil;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.ui.word.LetterFillViewJump;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.LettersClearedEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Alphabet;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WordsAnimViewJump extends FrameLayout {

    /**
     * Shared linear interpolator: evaluate(f, a, b) gives a + f*(b - a), and is used for position,
     * size and fade offsets.
     */
    private FloatEvaluator evaluator = new FloatEvaluator();
    /**
     * Set by flyToBoard and animateLetters. moveToTarget reads it to find the destination cell, so
     * one of those calls must come first.
     */
    private GameGridViewJump gridView;
    /**
     * Supplies the column count that PlayerStats.toIndex needs to turn an alphabet's point into a
     * grid item index.
     */
    private GameModel board;
    /**
     * Copies made by the latest animateLetters call. That call clears the list first, and
     * animateFillViews reads it.
     */
    private List<View> fillViews = new ArrayList<>();
    /**
     * Tracks window attachment, so the end callback in moveToTarget skips the pulse once this view
     * has left the window.
     */
    private boolean attached;

    /**
     * Starts each copy's flight 30 ms after the previous one, so the fourth starts at 90 ms. Only
     * the last copy gets the caller's listener, because its flight starts latest and so ends last.
     * deselect=false makes the pulse afterwards select each alphabet, and true adds the star
     * effect.
     */
    private void animateFillViews(AnimatorListenerAdapter animatorListenerAdapter) {
        for (int i = 0; i < fillViews.size(); i++) {
            View view = fillViews.get(i);
            if (i == fillViews.size() - 1)
                moveToTarget(view, i * 30, animatorListenerAdapter, false, true);
            else
                moveToTarget(view, i * 30, null, false, true);
        }

    }

    /**
     * Returns every LetterFillViewJump child whose tag equals the given alphabet, in child order.
     * removeStaleViews uses this to find duplicates.
     */
    private List<LetterFillViewJump> findLetterViews(Alphabet alphabet) {
        List<LetterFillViewJump> views = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view instanceof LetterFillViewJump) {
                LetterFillViewJump fillView = (LetterFillViewJump) view;
                Object tag = fillView.getTag();
                if (tag != null && alphabet.equals(tag)) {
                    views.add(fillView);
                }
            }
        }
        return views;
    }

    /**
     * Removes only the first ImageView (coin) child tagged with an equal alphabet, even if several
     * match.
     */
    public void removeCoin(Alphabet coin) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // Relies on every child's tag being null or an Alphabet, which holds for all views
            // this class creates.
            Alphabet tag = (Alphabet) view.getTag();
            if (tag != null && tag.equals(coin) && view instanceof ImageView) {
                removeView(view);
                break;
            }
        }
    }

    /**
     * Returns the alphabet of the first coin ImageView, in child order, whose alphabet is
     * revealed, or null if there is none.
     */
    public Alphabet getTargetCoin() {
        Alphabet target = null;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getTag() != null && child instanceof ImageView) {
                Alphabet alphabet = (Alphabet) child.getTag();
                if (alphabet.isRevealed()) {
                    target = alphabet;
                    break;
                }
            }
        }
        return target;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    public WordsAnimViewJump(@NonNull Context context) {
        this(context, null);
    }

    public WordsAnimViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordsAnimViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * For each letter view of the given words, clears selection, resets the shown letter from its
     * alphabet, restyles it and pulses it in place with the star effect. Selection is not changed.
     * All pulses start together and last 500 ms, and the caller's listener rides on the last view.
     */
    public void animateWords(List<Word> words, AnimatorListenerAdapter animatorListenerAdapter) {
        List<View> wordViews = collectWordViews(words);
        for (int i = 0; i < wordViews.size(); i++) {
            View view = wordViews.get(i);
            // The cast holds because findWordViews only collects LetterFillViewJump children.
            LetterFillViewJump fillView = (LetterFillViewJump) view;
            fillView.selected = false;
            Alphabet alphabet = (Alphabet) view.getTag();
            fillView.letter = alphabet.getName();
            fillView.refreshStyle();
            if (i == wordViews.size() - 1)
                pulseAndCollect(view, alphabet, animatorListenerAdapter, false, true);
            else
                pulseAndCollect(view, alphabet, null, false, true);
        }
    }

    /**
     * Collects LetterFillViewJump children whose alphabet tag is in the word's alphabet list.
     * List.contains decides membership by equals.
     */
    private List<View> findWordViews(Word word) {
        List<View> views = new ArrayList<>();
        List<Alphabet> alphabets = word.getAlphabets();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getTag() != null && child instanceof LetterFillViewJump) {
                if (alphabets.contains((Alphabet) child.getTag()))
                    views.add(child);
            }
        }
        return views;
    }

    /**
     * Adds a plain, non-highlighted letter copy over the grid cell of an alphabet that is not yet
     * selected. markError is then called on the alphabet whether or not a copy was added.
     */
    public void flyAlphabet(Alphabet alphabet, GameGridViewJump item, GameModel gameBoard) {
        if (!alphabet.isSelected()) {
            // The grid item index comes from the alphabet's point and the board's column count.
            int index = PlayerStats.toIndex(alphabet.getPoint(), gameBoard.getColumn());
            FrameLayout targetView = item.getItem(index);
            Point viewLocationInWindow = ViewLocationUtils.getViewLocationInWindow(targetView);
            createTaggedLetterView(viewLocationInWindow, targetView.getWidth(), targetView.getHeight(), alphabet, alphabet.getName(), false);
        }
        alphabet.markError();
    }

    /**
     * Adds a letter copy for each unselected alphabet of the word, as flyAlphabet does, then
     * passes the whole word to PlayerStats.revealWord.
     */
    public void flyWord(Word word, GameGridViewJump item, GameModel gameBoard) {
        for (Alphabet alphabet : word.getAlphabets()) {
            if (!alphabet.isSelected()) {
                int index = PlayerStats.toIndex(alphabet.getPoint(), gameBoard.getColumn());
                FrameLayout targetView = item.getItem(index);
                Point viewLocationInWindow = ViewLocationUtils.getViewLocationInWindow(targetView);
                createTaggedLetterView(viewLocationInWindow, targetView.getWidth(), targetView.getHeight(), alphabet, alphabet.getName(), false);
            }
        }

        PlayerStats.revealWord(word);
    }

    /**
     * Overlays a coin image, tagged with the alphabet, on its grid cell. There is no check for an
     * existing coin, so each call adds another image.
     */
    public void flyCoin(Alphabet alphabet, GameGridViewJump item, GameModel gameBoard) {
        int index = PlayerStats.toIndex(alphabet.getPoint(), gameBoard.getColumn());
        FrameLayout targetView = item.getItem(index);
        Point viewLocationInWindow = ViewLocationUtils.getViewLocationInWindow(targetView);
        // coin image resource
        createImageView(viewLocationInWindow, targetView.getWidth(), targetView.getHeight(), alphabet, alphabet.getName(), R.mipmap.grid_word_img);
    }

    /**
     * True when any child, letter or coin, has a tag equal to the alphabet.
     */
    public boolean hasAlphabetView(Alphabet alphabet) {
        boolean found = false;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getTag() != null) {
                if (alphabet.equals(child.getTag())) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Pulses each letter view of the word with the star effect, with no listener and no selection
     * change.
     */
    public void animateWordOut(Word word) {
        List<View> views = findWordViews(word);
        for (View v : views) {
            pulseAndCollect(v, (Alphabet) v.getTag(), null, false, true);
        }
    }

    public void flyToBoard(View source, GameModel dest, GameGridViewJump gridView, Alphabet alphabet, AnimatorListenerAdapter finishedListener) {
        this.gridView = gridView;
        this.board = dest;
        Point viewLocationInWindow = ViewLocationUtils.getViewLocationInWindow(source);
        // letter size relative to the screen width
        int defaultSize = (int) (DeviceUtils.getScreenWidth() * 0.083f);
        String name = alphabet.getName();
        // Shifts the start so the smaller copy is centred in a wider source. A 120 px source gives
        // (120 - 89) / 2 = 15 px. The width difference is applied to y as well.
        if (source.getWidth() > defaultSize) {
            viewLocationInWindow.x += (source.getWidth() - defaultSize) / 2;
            viewLocationInWindow.y += (source.getWidth() - defaultSize) / 2;
        }
        // The copy is created highlighted. The move is posted after createTaggedLetterView's own
        // posted positioning, so moveToTarget reads the copy's start x and y once they are set. On
        // arrival, selected = !true = false and no star plays.
        View view = createTaggedLetterView(viewLocationInWindow, defaultSize, defaultSize, alphabet, name, true);
        post(() -> moveToTarget(view, 0, finishedListener, true, false));
    }

    /**
     * Creates one copy per text view, pairing the i-th text view with the word's i-th alphabet.
     * The word therefore needs at least as many alphabets as there are text views. The letter
     * shown comes from the text view's tag, which must be a String. The flights are posted so they
     * start after the copies are positioned.
     */
    public void animateLetters(List<TextView> letterFills, GameModel gameBoard, GameGridViewJump gridView, Word word, AnimatorListenerAdapter finishedListener) {
        this.gridView = gridView;
        this.board = gameBoard;
        List<Alphabet> alphabets = word.getAlphabets();
        fillViews.clear();
        for (int i = 0; i < letterFills.size(); i++) {
            TextView letterFill = letterFills.get(i);
            Alphabet alphabet = alphabets.get(i);
            View view = createTaggedLetterView(new Point(ViewLocationUtils.getViewLocationInWindow(letterFill)), letterFill.getWidth(), letterFill.getHeight(), alphabet, (String) letterFill.getTag(), false);
            fillViews.add(view);
        }
        post(() -> animateFillViews(finishedListener));
    }


    /**
     * Flies a copy of each text view into targetView, where each copy shrinks to nothing and is
     * removed. textViews must not be empty, because the first view's width sets the centring
     * offset.
     */
    public void flyLettersToView(List<TextView> textViews, View targetView, AnimatorListenerAdapter finishedListener) {
        int viewWidth = textViews.get(0).getWidth();
        int width = targetView.getWidth();
        Point point = ViewLocationUtils.getViewLocationInWindow(targetView);
        Point targetTo = new Point(point.x, point.y);
        // Centres the copies inside a wider target: a 200 px target with 80 px letters gives (200
        // - 80) / 2 = 60 px on both axes.
        if (width > viewWidth) {
            targetTo.x += (width - viewWidth) / 2;
            targetTo.y += (width - viewWidth) / 2;
        }
        for (int i = 0; i < textViews.size(); i++) {
            TextView fillView = textViews.get(i);
            View letterView = createLetterView(new Point(ViewLocationUtils.getViewLocationInWindow(fillView)), fillView.getWidth(), fillView.getHeight(), (String) fillView.getTag());
            // The delay grows by 100 ms per letter. flyAlongPath applies it only to the shrink;
            // the movement itself starts at once.
            long delay = i * 100;
            int finalI = i;
            // Posted after createLetterView's own positioning post, so flyAlongPath reads the
            // copy's start x and y once they are set.
            post(() -> {
                if (finalI == textViews.size() - 1)
                    flyAlongPath(letterView, targetTo, delay, finishedListener);
                else
                    flyAlongPath(letterView, targetTo, delay, null);
            });
        }
    }

    /**
     * Moves the view over 500 ms along a quadratic curve with control point (endX, startY). The
     * view sets off mostly sideways and arrives moving vertically.
     */
    private void flyAlongPath(View path, Point target, long delay, AnimatorListenerAdapter finishedListener) {
        int startX = (int) path.getX();
        int startY = (int) path.getY();
        int endX = target.x;
        int endY = target.y;
        Path flightPath = new Path();
        flightPath.moveTo((float) startX, (float) startY);
        flightPath.quadTo((float) endX, (float) startY, (float) endX, (float) endY);
        // ObjectAnimator.ofFloat with a Path drives View.X and View.Y together from the path's
        // points.
        ObjectAnimator animator = ObjectAnimator.ofFloat(path, View.X, View.Y, flightPath);
        animator.setDuration(500);
        animator.start();
        // Centre pivot, so the shrink closes in on the view's middle.
        path.setPivotX(path.getWidth() / 2);
        path.setPivotY(path.getHeight() / 2);
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1, 0);
        scaleAnimator.setStartDelay(delay);
        scaleAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            path.setScaleX(value);
            path.setScaleY(value);
        });
        scaleAnimator.setDuration(500);
        // Removes the copy when the shrink ends. The caller's listener is added after this one, so
        // it runs after the removal.
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeView(path);
            }
        });
        if (finishedListener != null)
            scaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    finishedListener.onAnimationEnd(animation);
                }
            });
        scaleAnimator.start();
    }

    /**
     * Interpolates the view from its current x, y and width to the target cell's window position
     * and width. On end, if still attached, it pulses the view with selected = !deselect.
     */
    private void moveToTarget(View finalFlyView, int delay, AnimatorListenerAdapter animatorListenerAdapter, boolean deselect, boolean pulseAndCollect) {
        Alphabet userTag = (Alphabet) finalFlyView.getTag();
        int index = PlayerStats.toIndex(userTag.getPoint(), board.getColumn());
        View targetView = gridView.getItem(index);
        // Returns without animating when the grid has no item at that index.
        if (targetView == null || finalFlyView == null)
            return;
        int startX = (int) finalFlyView.getX();
        int startY = (int) finalFlyView.getY();
        int startWidth = finalFlyView.getWidth();
        int endWidth = targetView.getWidth();
        Point viewLocationInWindow = ViewLocationUtils.getViewLocationInWindow(targetView);
        int endX = viewLocationInWindow.x;
        int endY = viewLocationInWindow.y;

        // No duration is set, so ValueAnimator's default applies.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setStartDelay(delay);
        valueAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            float x = evaluator.evaluate(fraction, startX, endX);
            float y = evaluator.evaluate(fraction, startY, endY);
            float size = evaluator.evaluate(fraction, startWidth, endWidth);
            finalFlyView.setX(x);
            finalFlyView.setY(y);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) finalFlyView.getLayoutParams();
            // Height takes the width value too, so the copy stays square. Going from 89 to 120 px,
            // halfway gives (int) 104.5 = 104.
            layoutParams.width = layoutParams.height = (int) size;
            finalFlyView.setLayoutParams(layoutParams);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (attached) {
                    pulseAndCollect(finalFlyView, userTag, animatorListenerAdapter, !deselect, pulseAndCollect);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Scales the view 1 → 0.7 → 1 → 1.3 → 1 over 500 ms. At the end it selects the alphabet if
     * asked, then forwards to the listener. It also adds an SVGA view sized 1.32 times the view's
     * width; only when pulseAndCollect is true is that view positioned, given the star animation
     * and removed later.
     */
    private void pulseAndCollect(View finalFlyView, Alphabet userTag, AnimatorListenerAdapter animatorListenerAdapter, boolean selected, boolean pulseAndCollect) {
        ValueAnimator pulseAnimator = ValueAnimator.ofFloat(1, 0.7f, 1, 1.3f, 1);
        pulseAnimator.setDuration(500);
        pulseAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            finalFlyView.setScaleX(fraction);
            finalFlyView.setScaleY(fraction);
        });
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (selected)
                    userTag.select();
                if (animatorListenerAdapter != null)
                    animatorListenerAdapter.onAnimationEnd(animation);
            }
        });
        pulseAnimator.start();

        SVGAImageView svgaImageView = new SVGAImageView(getContext());
        int size = (int) (finalFlyView.getWidth() * 1.32f);
        // Offset that centres the larger effect on the view: a 100 px view gives size 132 and
        // diffSize (132 - 100) / 2 = 16.
        int diffSize = (size - finalFlyView.getWidth()) / 2;
        LayoutParams params = new LayoutParams(size, size);
        svgaImageView.setLayoutParams(params);
        // Plays once and clears its frame when it stops.
        svgaImageView.setClearsAfterStop(true);
        svgaImageView.setLoops(1);
        addView(svgaImageView);
        if (pulseAndCollect) {

            // Posted so the new effect view is placed after it has been added, using the view's x
            // and y at that moment.
            post(() -> {

                svgaImageView.setX(finalFlyView.getX() - diffSize);
                svgaImageView.setY(finalFlyView.getY() - diffSize);
                SvgaUtils.loadSvgaAnimation("word_star.svga", svgaImageView);
            });
            // Removed after a fixed 1100 ms, independent of the SVGA playback.
            postDelayed(() -> removeView(svgaImageView), 1100);
        }

    }


    /**
     * Adds a letter copy tagged with a new Alphabet built from the letter and start point, not a
     * board alphabet. Its position is set in a posted callback after addView.
     */
    private View createLetterView(Point terminate, int width, int height, String letter) {
        LetterFillViewJump view = new LetterFillViewJump(getContext(), letter);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        view.setLayoutParams(layoutParams);
        view.setTag(new Alphabet(letter, new Point(terminate.x, terminate.y)));
        addView(view);
        post(() -> {
            view.setX(terminate.x);
            view.setY(terminate.y);
        });
        return view;
    }

    /**
     * Adds a LetterFillViewJump of width × height, tagged with the given alphabet and optionally
     * highlighted. It stays INVISIBLE until the posted callback has moved it to the start point,
     * so it never shows at the layout origin.
     */
    private View createTaggedLetterView(Point terminate, int width, int height, Alphabet tag, String letter, boolean initialSelect) {
        LetterFillViewJump view = new LetterFillViewJump(getContext(), letter);
        // FrameLayout.addView converts these LinearLayout params to FrameLayout.LayoutParams,
        // which the cast in moveToTarget relies on.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        view.setLayoutParams(layoutParams);
        if (initialSelect)
            view.highlight();
        view.setTag(tag);
        addView(view);
        view.setVisibility(INVISIBLE);
        post(() -> {
            view.setX(terminate.x);
            view.setY(terminate.y);
            view.setVisibility(VISIBLE);
        });
        return view;
    }

    /**
     * Gathers the letter views of every word, then orders them with ViewOrderUtil.sort. A view
     * that matches two words is added once per word.
     */
    private List<View> collectWordViews(List<Word> words) {
        List<View> wordViews = new ArrayList<>();
        for (Word word : words) {
            wordViews.addAll(findWordViews(word));
        }
        ViewOrderUtil.sort(wordViews);
        return wordViews;
    }

    /**
     * Rebuilds overlays from PlayerStats: plain copies for each alphabet of the current words, and
     * highlighted copies for each current cell. Returns early when both lists are empty.
     */
    public void animateNewWords(GameGridViewJump gridView, GameModel gameBoard) {
        List<Word> currentWords = PlayerStats.getCurrentWords();
        List<Alphabet> currentCells = PlayerStats.getCurrentCells();
        if (currentWords.isEmpty() && currentCells.isEmpty())
            return;
        for (Word word : currentWords) {
            for (Alphabet alphabet : word.getAlphabets()) {
                int index = PlayerStats.toIndex(alphabet.getPoint(), gameBoard.getColumn());
                FrameLayout view = gridView.getItem(index);
                // Word letters whose cell has no grid item are skipped.
                if (view != null) {
                    Point viewLocationInWindow = ViewLocationUtils.getViewLocationInWindow(view);
                    createTaggedLetterView(viewLocationInWindow, view.getWidth(), view.getHeight(), alphabet, alphabet.getName(), false);
                }
            }
        }

        for (Alphabet alphabet : currentCells) {
            int index = PlayerStats.toIndex(alphabet.getPoint(), gameBoard.getColumn());
            FrameLayout targetView = gridView.getItem(index);
            Point viewLocationInWindow = ViewLocationUtils.getViewLocationInWindow(targetView);
            createTaggedLetterView(viewLocationInWindow, targetView.getWidth(), targetView.getHeight(), alphabet, alphabet.getName(), true);
        }
    }

    /**
     * Returns the centre, from ViewLocationUtils.getViewCenter, of the first child tagged with an
     * equal alphabet. Returns null when target is null or no child matches.
     */
    public Point getPointOf(Alphabet target) {
        Point p = null;
        if (target == null)
            return null;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            Alphabet tag = (Alphabet) child.getTag();
            if (tag != null && tag.equals(target)) {
                p = ViewLocationUtils.getViewCenter(child);
                break;
            }
        }
        return p;
    }

    /**
     * Uses the same hidden-until-positioned pattern as createTaggedLetterView, for an image
     * stretched to the cell with FIT_XY.
     */
    private View createImageView(Point terminate, int width, int height, Alphabet tag, String letter, int iconRes) {
        ImageView view = new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        view.setImageResource(iconRes);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(layoutParams);
        view.setTag(tag);
        addView(view);
        view.setVisibility(INVISIBLE);
        post(() -> {
            view.setX(terminate.x);
            view.setY(terminate.y);
            view.setVisibility(VISIBLE);
        });
        return view;
    }

    /**
     * Clears the overlay in steps. It removes selected letter views and every non-letter child,
     * keeps one letter view per board alphabet, then fades the rest out row by row.
     * LettersClearedEvent is posted when the last fade ends.
     */
    public void removeStaleViews(GameModel gameBoard) {
        int childCount = getChildCount();
        // Views to remove are collected during the scan and removed afterwards, since removing
        // inside the index loop would shift later children.
        List<View> viewsToRemove = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof LetterFillViewJump) {
                LetterFillViewJump letterFillView = (LetterFillViewJump) child;
                if (letterFillView.selected)
                    viewsToRemove.add(child);
            } else
                viewsToRemove.add(child);
        }
        for (View view : viewsToRemove) {
            removeView(view);
        }
        // keep only one letter view per alphabet
        for (Alphabet alphabet : gameBoard.getAlphabets()) {
            List<LetterFillViewJump> letterViews = findLetterViews(alphabet);
            if (letterViews.size() > 1) {
                // The first match in child order is kept and the rest are removed.
                letterViews.remove(0);
                for (LetterFillViewJump letterView : letterViews) {
                    removeView(letterView);
                }
            }
        }
        Map<Integer, List<LetterFillViewJump>> verticalsDict = new HashMap<>();
        int childCount1 = getChildCount();
        for (int i = 0; i < childCount1; i++) {
            // The cast holds because the earlier steps removed every child that is not a
            // LetterFillViewJump. Each remaining tag must be an Alphabet with a point.
            LetterFillViewJump child = (LetterFillViewJump) getChildAt(i);
            Alphabet alphabet = (Alphabet) child.getTag();
            Point point = alphabet.getPoint();
            // Groups views by point.y, one list per row.
            List<LetterFillViewJump> letterFillViews = verticalsDict.get(point.y);
            if (letterFillViews == null) {
                List<LetterFillViewJump> list = new ArrayList<>();
                list.add(child);
                verticalsDict.put(point.y, list);
            } else {
                letterFillViews.add(child);
            }
        }

        // rows from bottom to top, each row from right to left
        List<Map.Entry<Integer, List<LetterFillViewJump>>> entries = new ArrayList<>(verticalsDict.entrySet());
        // Orders rows by descending y, so the row with the largest y fades first.
        Collections.sort(entries, (a, b) -> a.getKey() > b.getKey() ? -1 : 1);

        verticalsDict.clear();
        for (Map.Entry<Integer, List<LetterFillViewJump>> entry : entries) {
            // Within each row, larger x comes first, so views fade right to left.
            Collections.sort(entry.getValue(), (a, b) -> ((Alphabet) a.getTag()).getPoint().x > ((Alphabet) b.getTag()).getPoint().x ? -1 : 1);
        }
        List<LetterFillViewJump> letterFillViews = new ArrayList<>();
        for (Map.Entry<Integer, List<LetterFillViewJump>> entry : entries) {
            List<LetterFillViewJump> layerViews = entry.getValue();
            for (LetterFillViewJump layerView : layerViews)
                letterFillViews.add(layerView);
        }
        // Spreads the fade starts over 300 ms. With 4 views the step is 300 / 3 = 100 ms, giving
        // starts at 0, 100, 200 and 300. With 8 views, integer division gives 42 ms, so the last
        // starts at 294. A single view gets 0. With no views nothing fades and no event is posted.
        long individualDelay = letterFillViews.size() > 1 ? 300 / (letterFillViews.size() - 1) : 0;
        for (int i = 0; i < letterFillViews.size(); i++)
            fadeOutUp(i * individualDelay, letterFillViews.get(i), i == letterFillViews.size() - 1);
    }

    /**
     * After delay l, over 200 ms, takes the view's alpha from 1 to 0 while increasing its y by
     * twice its height. A 50 px view travels 100 px. Only the view flagged lastOne gets the end
     * listener.
     */
    private void fadeOutUp(long l, View v, boolean lastOne) {
        int height = v.getHeight();
        float startY = v.getY();
        float endY = startY + height * 2;
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(0, 1);
        fadeOutAnimator.setDuration(200);
        fadeOutAnimator.setStartDelay(l);
        fadeOutAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            v.setAlpha(1 - fraction);
            v.setY(evaluator.evaluate(fraction, startY, endY));
        });
        if (lastOne)
            fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Only the view with the latest start reports LettersClearedEvent, via
                    // EventBus.getDefault().post.
                    EventBus.getDefault().post(new LettersClearedEvent());
                }
            });
        fadeOutAnimator.start();
    }
}
