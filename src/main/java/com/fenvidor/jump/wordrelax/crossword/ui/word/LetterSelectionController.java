/*
 * Tracks the letters that a finger drag selects on the letter input view, draws a curved line
 * through them, and plays the result animations when a word outcome arrives. selectAt starts a
 * drag and sets pendingSubmit. finishSelection extends or trims the selection as the finger moves
 * and redraws the live line. submitSelection posts the chosen letters as a WordSlot. A StateHolder
 * event carrying a word state leads to a final path, the outcome color, a fade and a shake or
 * pulse, and the fade's end listener then clears the selection. Paths are built by
 * PathBuilderThread, which is posted on the controller's Handler and works on a copy of the
 * selection.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.util.TypedValue;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.IndexedLetter;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.LetterList;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.WordState;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.FlagHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.InputDisabledEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.InputResetEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.SlotHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.StateHolder;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.WordSlot;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LetterSelectionController {
    /**
     * Held weakly so the controller does not keep the input view alive. getInputView returns null
     * once the view is collected or when the reference itself is null.
     */
    private WeakReference<LetterInputViewJump> inputViewRef;
    /**
     * Letters in drag order, with index 0 the first letter touched. The list is cleared when a
     * result fade ends or is ended early.
     */
    private ArrayList<LetterViewJump> selectedLetters;

    private Handler handler;
    private ValueAnimator fadeAnimator;
    /**
     * Supplies the letters that selectAt and finishSelection hit-test. selectAt returns false
     * until it is set.
     */
    private LetterListSource letterSource;
    private boolean enabled = true;
    /**
     * Stroke for the result line. Its color follows the answer state and its width comes from
     * setStrokeWidth.
     */
    public Paint linePaint;
    /**
     * Dashed stroke for previews, created lazily on the first showPreview.
     */
    public Paint highlightPaint;
    /**
     * Path stored by showPreview, together with hasPath, before it invalidates the input view.
     */
    public Path currentPath;
    public boolean hasPath;

    /**
     * Set when selectAt starts a drag, and finishSelection acts only while it is set.
     * submitSelection clears it, so one drag posts at most one WordSlot.
     */
    public boolean pendingSubmit;
    /**
     * Mirrors the enabled value of the latest FlagHolder event.
     */
    public boolean inputLocked;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the controller must be
     * built on a Looper thread. All path work is later posted to that thread.
     */
    public LetterSelectionController(WeakReference inputViewRef) {
        this.inputViewRef = inputViewRef;
        selectedLetters = new ArrayList<>();
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        handler = new Handler();
    }

    /**
     * Returns the first letter, in source order, whose layout box contains the point, or null when
     * the point hits none.
     */
    private LetterViewJump findLetterAt(Point pos) {
        ArrayList<LetterViewJump> letters = letterSource.getLetters();
        int size = letters.size();
        for (int i = 0; i < size; i++) {
            LetterViewJump sub = letters.get(i);
            if (isPointInside(sub, pos)) {
                return sub;
            }
        }
        return null;
    }

    private LetterInputViewJump getInputView() {
        return this.inputViewRef == null ? null : this.inputViewRef.get();
    }

    /**
     * Builds the dashed preview stroke from a 15 dp dash and a 25 dp gap, converted to pixels with
     * the view's display metrics. The width is copied once from linePaint, so a later
     * setStrokeWidth does not change it. Does nothing while the view is gone.
     */
    private void initHighlightPaint() {

        final LetterInputViewJump v = this.getInputView();
        if (v != null) {
            this.highlightPaint = new Paint();
            this.highlightPaint.setColor(Color.parseColor("#90FAFAFA"));
            this.highlightPaint.setStrokeWidth(this.linePaint.getStrokeWidth());
            this.highlightPaint.setStyle(Paint.Style.STROKE);
            this.highlightPaint.setStrokeCap(Paint.Cap.ROUND);
            final int dashLength = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, v.getResources().getDisplayMetrics());
            final int gapLength = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, v.getResources().getDisplayMetrics());
            this.highlightPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, gapLength}, 0));

        }
    }

    /**
     * Ends any running fade at once and restores full alpha before clearing the path, so a new
     * drag never starts on a half-faded view.
     */
    private void resetInputView() {
        LetterInputViewJump v = getInputView();
        if (v != null) {
            if (this.fadeAnimator != null) {
                // The field is cleared before end() so that the end listener, which calls back
                // into this method, finds no animator and does not end it a second time.
                ValueAnimator running = this.fadeAnimator;
                this.fadeAnimator = null;
                running.end();
            }
            v.animate().cancel();
            v.setAlpha(1.0f);
            v.setPath(null);
            v.invalidate();
            // Posted on every reset, including the reset at the start of each new drag from
            // selectAt.
            EventBus.getDefault().post(new InputResetEvent());
        }
    }

    /**
     * Removes every callback and message still queued on the Handler when the collector finalizes
     * the controller.
     */
    @Override
    public void finalize() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages((Object) null);
        }
    }

    /**
     * Word outcomes arrive here, and an event without a state is ignored.
     */
    @Subscribe
    public void onEvent(StateHolder flag) {
        if (flag.state != null) {
            this.handleWordState(flag.state);
        }
    }

    /**
     * Copies each selected letter's index and text into an IndexedLetter in drag order. An empty
     * selection gives an empty list.
     */
    public LetterList collectSelection() {
        ArrayList<IndexedLetter> letters = new ArrayList<>();
        for (int i = 0; i < this.selectedLetters.size(); i++) {
            LetterViewJump letter = this.selectedLetters.get(i);
            IndexedLetter item = new IndexedLetter();
            item.index = letter.index;
            item.text = letter.text;
            int column = letter.column;
            letters.add(item);
        }
        return new LetterList(letters);
    }

    @Subscribe
    public void onEvent(FlagHolder flag) {
        this.onLockChanged(flag);
    }

    private void onLockChanged(FlagHolder flag) {
        this.inputLocked = flag.enabled;
    }

    /**
     * Any InputDisabledEvent turns enabled off. Only setEnabled turns it back on, and callers read
     * it through isEnabled.
     */
    @Subscribe
    public void onEvent(InputDisabledEvent model) {
        this.enabled = false;
    }

    /**
     * Picks the line color for an outcome. NONE, CORRECT and REPEAT share one color, WRONG is red
     * and ANSWERED has its own color. The paint keeps that color until the next call.
     */
    private void applyStateColor(AnswerState state) {
        switch (state) {
            case NONE:
            case CORRECT:
            case REPEAT:
                linePaint.setColor(Color.parseColor("#ffb214"));
                break;
            case WRONG:
                linePaint.setColor(Color.RED);
                break;
            case ANSWERED:
                linePaint.setColor(Color.parseColor("#FB2E5E"));
                break;
        }
    }

    public void setEnabled(boolean flag) {
        this.enabled = flag;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Snapshots the selection and a weak reference to this controller, then posts a
     * PathBuilderThread. It is queued as a Runnable, so run() executes on the Handler's Looper
     * thread rather than starting a new thread. A null pos builds a path through the letters only.
     */
    public void drawPathAsync(Point pos, final AnswerState state) {
        try {
            final WeakReference self = new WeakReference(LetterSelectionController.this);
            final ArrayList i = new ArrayList(LetterSelectionController.this.selectedLetters);
            handler.post(new LetterSelectionController.PathBuilderThread(self, i, pos, state));
        } catch (RejectedExecutionException ignored) {
            // If posting throws RejectedExecutionException, the outcome is shown with a null path,
            // which clears the drawn line.
            showResult(null, state);
        }

    }

    /**
     * Appends a letter, styles it as selected and posts SlotHolder(true, ...) with the whole
     * current selection.
     */
    public void addLetter(LetterViewJump letter) {
        this.selectedLetters.add(letter);
        LetterAnimations.applySelectedStyle(letter);
        EventBus.getDefault().post(new SlotHolder(true, this.collectSelection()));
    }

    /**
     * When the fade ends, the listener releases the field only if it still points at this
     * animator, then clears the selection and resets the view. It also runs when resetInputView
     * ends the fade early.
     */
    private Animator.AnimatorListener createResetListener() {
        return new Animator.AnimatorListener() {

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                if (LetterSelectionController.this.fadeAnimator == animation) {
                    LetterSelectionController.this.fadeAnimator = null;
                }
                LetterSelectionController.this.selectedLetters.clear();
                LetterSelectionController.this.resetInputView();
            }

            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationStart(Animator animation) {
            }
        };
    }

    /**
     * Keeps letters 0 to index and restores the default style on the rest. For example, with five
     * letters and index 1, letters 2 to 4 are restyled and removed, then SlotHolder(false, ...)
     * posts the two that remain.
     */
    private void removeLettersFrom(int index) {
        int count = this.selectedLetters.size();
        int start = index + 1;
        for (int i = start; i < count; i++) {
            LetterAnimations.applyDefaultStyle(this.selectedLetters.get(i));
        }
        this.selectedLetters.subList(start, this.selectedLetters.size()).clear();
        EventBus.getDefault().post(new SlotHolder(false, this.collectSelection()));
    }

    /**
     * Starts a drag. It first ends any running result fade, whose listener clears the previous
     * selection, then adds every letter under the point. Touching a letter that is already
     * selected returns true early without setting pendingSubmit. A point that hits no letter still
     * sets pendingSubmit, with nothing added. Returns false only when no letter source is set.
     */
    public boolean selectAt(Point pos) {
        if (this.letterSource == null) {
            return false;
        }
        resetInputView();

        ArrayList<LetterViewJump> letters = this.letterSource.getLetters();
        int count = letters.size();

        for (int i = 0; i < count; i++) {
            LetterViewJump sub = letters.get(i);
            if (this.isPointInside(sub, pos)) {
                if (this.selectedLetters.contains(sub)) {
                    return true;
                } else {
                    this.addLetter(sub);
                }
            }
        }
        this.pendingSubmit = true;
        return true;
    }

    /**
     * Called as the finger moves. It adds a new letter under the point, or trims back when the
     * finger returns to an earlier letter, then redraws the live line to the point with state
     * NONE.
     */
    public void finishSelection(Point pos) {
        if (this.pendingSubmit) {
            LetterViewJump letter = this.findLetterAt(pos);
            if (letter != null) {
                if (this.selectedLetters.contains(letter)) {
                    // Moving back onto the previous letter drops the letters after it
                    boolean ignore;
                    if (this.selectedLetters.get(this.selectedLetters.size() - 1) != letter) {
                        ignore = false;
                    } else {
                        ignore = true;
                    }
                    if (this.selectedLetters.size() > 2 && letter != this.selectedLetters.get(this.selectedLetters.size() - 2)) {
                        ignore = true;
                    }
                    if (!ignore) {
                        this.removeLettersFrom(this.selectedLetters.indexOf(letter));
                    }
                } else {
                    this.addLetter(letter);
                }
            }
            this.drawPathAsync(pos, AnswerState.NONE);
        }
    }

    /**
     * The hit box uses the view's X and Y plus its layout-param width and height, not its measured
     * size. Rect.contains excludes the right and bottom edges.
     */
    private boolean isPointInside(LetterViewJump view, Point pos) {
        int left = (int) view.getX();
        int top = (int) view.getY();
        Rect rect = new Rect(left, top, left + view.getLayoutParams().width, top + view.getLayoutParams().height);
        return rect.contains(pos.x, pos.y);
    }

    /**
     * Posts the selection once per drag as a WordSlot carrying the auto flag. Nothing is posted
     * when the drag selected no letters or when pendingSubmit is already clear.
     */
    public void submitSelection(boolean auto) {
        if (this.pendingSubmit) {
            this.pendingSubmit = false;
            LetterList list = this.collectSelection();
            if (list.size() != 0) {
                EventBus.getDefault().post(new WordSlot(list, auto));
            }
        }
    }

    /**
     * Runs on the Handler thread after a path is built. It colors the line, installs the path,
     * starts the fade (skipped for NONE) and the shake or pulse, and turns the selected letters
     * red on WRONG. Nothing happens once the input view is gone.
     */
    private void showResult(Path route, final AnswerState state) {
        LetterInputViewJump v = getInputView();
        if (v != null) {
            applyStateColor(state);
            v.setPath(route);
            v.invalidate();
            fadeInputView(state);
            animateResult(state);
            if (state != AnswerState.NONE) {
                if (state == AnswerState.WRONG) {
                    for (int i = 0; i < this.selectedLetters.size(); i++) {
                        this.selectedLetters.get(i).setBg(R.drawable.letter_bg_red);
                    }
                }
            }
        }
    }

    /**
     * For WRONG and ANSWERED, each letter snaps back to its stored position before shaking, so
     * every shake starts from the layout spot. For CORRECT, each letter pulses once, 80 ms up and
     * 120 ms down. NONE and REPEAT do nothing.
     */
    private void animateResult(AnswerState status) {
        int i;
        switch (status) {
            case WRONG:
            case ANSWERED:
                for (i = 0; i < this.selectedLetters.size(); i++) {
                    LetterViewJump sub = this.selectedLetters.get(i);
                    sub.setX(sub.position.x);
                    sub.setY(sub.position.y);
                    LetterAnimations.shake(sub);
                }
                break;
            case CORRECT:
                for (i = 0; i < this.selectedLetters.size(); i++) {
                    LetterAnimations.pulse(this.selectedLetters.get(i), 0, 80, 120, false);
                }
                break;
        }
    }

    private void fadeInputView(AnswerState status) {
        if (status != AnswerState.NONE) {
            // Every state other than NONE fades the view's alpha from 1 to 0 over 400 ms, and the
            // reset listener then clears the selection.
            if ((status == AnswerState.WRONG || status == AnswerState.ANSWERED || status == AnswerState.CORRECT || status == AnswerState.REPEAT)) {
                final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
                final int start = Color.parseColor("#1a1a1a");
                final int end = Color.WHITE;
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                animator.setDuration(400);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float alpha = ((Float) animation.getAnimatedValue()).floatValue();
                        (LetterSelectionController.this.inputViewRef.get()).setAlpha(alpha);
                        // Each frame gives the letters the view's alpha as their background alpha.
                        // Their text color moves from white at alpha 1 to the dark default at
                        // alpha 0, so at alpha 0.5 it is halfway between.
                        int color = ((Integer) colorEvaluator.evaluate(Float.valueOf(1.0f - alpha), Integer.valueOf(end), Integer.valueOf(start))).intValue();
                        for (int i = 0; i < LetterSelectionController.this.selectedLetters.size(); i++) {
                            (LetterSelectionController.this.selectedLetters.get(i)).setBgAlpha(alpha);
                            (LetterSelectionController.this.selectedLetters.get(i)).setTxtColor(color);
                        }
                    }
                });
                animator.addListener(createResetListener());
                // Stored so that resetInputView can end it early when a new drag starts.
                this.fadeAnimator = animator;
                animator.start();
            }
        }
    }

    /**
     * Builds the final path through the selected letters without a finger point, then shows the
     * outcome mapped from the word state.
     */
    private void handleWordState(WordState state) {
        for (int i = 0; i < this.selectedLetters.size(); i++) {
            LetterAnimations.resetView(this.selectedLetters.get(i));
        }
        this.drawPathAsync(null, this.toAnswerState(state));
    }

    public void setLetterSource(LetterListSource source) {
        this.letterSource = source;
    }

    public void setStrokeWidth(int width) {
        this.linePaint.setStrokeWidth(width);
    }

    /**
     * Checks run in this order: locked gives REPEAT, otherwise not hinted gives WRONG, otherwise
     * completed gives ANSWERED, and otherwise CORRECT.
     */
    private AnswerState toAnswerState(WordState state) {
        return state.locked ? AnswerState.REPEAT : (!state.hinted ? AnswerState.WRONG : (state.completed ? AnswerState.ANSWERED : AnswerState.CORRECT));
    }

    /**
     * Stores a preview path and the hasPath flag, then invalidates the view, creating the dashed
     * paint on first use. Does nothing once the view is gone.
     */
    private void showPreview(Path route) {
        LetterInputViewJump v = getInputView();
        if (v != null) {
            if (this.highlightPaint == null) {
                this.initHighlightPaint();
            }
            hasPath = true;
            currentPath = route;
            v.invalidate();
        }
    }

    enum AnswerState {
        NONE,
        ANSWERED,
        CORRECT,
        WRONG,
        REPEAT;
    }

    /**
     * Builds a smooth path through a snapshot of letter centers, optionally ending at the finger
     * point, then hands it to the owner if the owner is still alive.
     */
    static class PathBuilderThread extends Thread {
        private WeakReference<LetterSelectionController> ownerRef;
        private ArrayList<LetterViewJump> letters;
        /**
         * When true, buildPath uses presetPoints as given and run() calls showPreview instead of
         * showResult.
         */
        private boolean usePresetPoints;
        private ArrayList<Point> presetPoints;
        private Point endPoint;
        private AnswerState state;

        /**
         * The midpoint cancels out, so the result is the pivot plus (HEAD) or minus (TAIL) 15% of
         * first minus second. For example, with pivot (100,100), first (200,0) and second (0,0),
         * the offset is (30,0), so HEAD gives (130,100) and TAIL gives (70,100). Integer casts
         * truncate the offset toward zero.
         */
        private Point computeControlPoint(Point pivot, Point first, Point second, CurveSide side) {
            float curve = 0.15f;
            int midX = (first.x + second.x) / 2;
            int midY = (first.y + second.y) / 2;
            int offX = (int) ((first.x - second.x) * curve);
            int offY = (int) ((first.y - second.y) * curve);
            int diffX = pivot.x - midX;
            int diffY = pivot.y - midY;
            if (side == CurveSide.HEAD) {
                offX += midX + diffX;
                offY += midY + diffY;
            } else {
                offX = diffX + (midX - offX);
                offY = diffY + (midY - offY);
            }
            return new Point(offX, offY);
        }

        private ArrayList<Point> collectLetterPoints() {
            ArrayList<Point> letterPoints = new ArrayList<>();
            int count = this.letters.size();

            for (int i = 0; i < count; i++) {
                LetterViewJump sub = this.letters.get(i);
                letterPoints.add(sub.getCenter());
            }
            return letterPoints;
        }

        /**
         * With three or more points, each segment from point i-1 to point i bends along the
         * direction from the point before to the point after, so the line passes smoothly through
         * every letter. The first and last segments are quadratic and the inner ones are cubic.
         * Two points give a straight line, and fewer give an empty path.
         */
        protected Path buildPath() {
            ArrayList<Point> centers;
            if (!this.usePresetPoints) {
                centers = this.collectLetterPoints();
                // When present, the finger point becomes the last point, so the line trails from
                // the last letter to the finger.
                if (this.endPoint != null) {
                    centers.add(this.endPoint);
                }
            } else {
                centers = this.presetPoints;
            }
            Path path = new Path();
            int count = centers.size();
            Point start;
            Point end;
            Point p1;
            Point p2;
            Point p3;
            if (count > 2) {
                start = centers.get(0);
                path.moveTo(start.x, start.y);

                for (int i = 1; i < count; i++) {
                    if (i == 1) {
                        end = centers.get(i);
                        p1 = centers.get(i + 1);
                        p2 = centers.get(i - 1);
                        p3 = this.computeControlPoint(end, p1, p2, CurveSide.TAIL);
                        path.quadTo(p3.x, p3.y, end.x, end.y);
                        // Each segment ends with moveTo, so the path is a chain of separate open
                        // pieces rather than one contour.
                        path.moveTo(end.x, end.y);
                    } else if (i == count - 1) {
                        end = centers.get(i);
                        p1 = centers.get(i - 1);
                        p2 = this.computeControlPoint(p1, end, centers.get(i - 2), CurveSide.HEAD);
                        path.quadTo(p2.x, p2.y, end.x, end.y);
                        path.moveTo(end.x, end.y);
                    } else {
                        end = centers.get(i);
                        p1 = this.computeControlPoint(centers.get(i - 1), end, centers.get(i - 2), CurveSide.HEAD);
                        p2 = centers.get(i);
                        p3 = this.computeControlPoint(p2, centers.get(i + 1), centers.get(i - 1), CurveSide.TAIL);
                        path.cubicTo(p1.x, p1.y, p3.x, p3.y, p2.x, p2.y);
                        path.moveTo(p2.x, p2.y);
                    }
                }
            } else if (count == 2) {
                start = centers.get(0);
                end = centers.get(1);
                path.moveTo(start.x, start.y);
                path.lineTo(end.x, end.y);
            }
            return path;
        }

        @Override
        public void run() {
            Path route = this.buildPath();
            // If the controller has been collected, the built path is dropped.
            if (this.ownerRef.get() == null) {
                return;
            }
            if (this.usePresetPoints) {
                this.ownerRef.get().showPreview(route);
            } else {
                this.ownerRef.get().showResult(route, this.state);
            }
        }

        private PathBuilderThread(WeakReference<LetterSelectionController> wr, ArrayList<LetterViewJump> list, Point point, AnswerState state) {
            this.ownerRef = wr;
            this.letters = list;
            this.endPoint = point;
            this.state = state;
        }

        enum CurveSide {
            HEAD,
            TAIL
        }
    }

    /**
     * Supplies the letters available for hit testing, in the order they are checked.
     */
    public interface LetterListSource {
        ArrayList<LetterViewJump> getLetters();
    }
}
