/*
 * Lays out the puzzle's cells as child views and plays the grid's entry animation. populate
 * rebuilds the children from a list of GridItem and gives each one a square size and a stored
 * target point, but those points are only applied when a ShowGridEvent arrives over EventBus. The
 * event handler snaps every cell to its point, scales all cells from half to full size, then posts
 * GridShownEvent. Events are received only between attach and detach, and populate must run before
 * the event is posted for any cells to animate.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.ui.word.LetterLayout;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.GridShownEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.holder.ShowGridEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GridItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GameGridViewJump extends FrameLayout {
    /**
     * Holds a copy of the list passed to populate and is cleared and refilled on each call, so
     * later changes to the caller's own list do not reach it.
     */
    public List<GridItem> items = new ArrayList<>();
    private GameModel puzzle;
    /**
     * Kept in the same order as items, so index i here is cell i of the grid and what getItem(i)
     * returns.
     */
    private List<GameGridItemJump> itemViews = new ArrayList<>();

    public GameGridViewJump(@NonNull Context context) {
        this(context, null);
    }

    public GameGridViewJump(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameGridViewJump(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void resetItems() {
        for (GameGridItemJump itemView : itemViews) {
            itemView.refresh();
        }
    }

    public void populate(List<GridItem> $items, GameModel puzzle, int itemMargin, int itemSize) {
        // All three collections are reset together, so items, itemViews and the children never mix
        // cells from an older puzzle.
        itemViews.clear();
        removeAllViews();
        this.items.clear();
        items.addAll($items);
        this.puzzle = puzzle;
        int wordSize = puzzle.getRow();
        int wordLength = puzzle.getColumn();
        for (int i = 0; i < items.size(); i++) {
            final GridItem item = items.get(i);
            GameGridItemJump itemView = new GameGridItemJump(getContext());

            // Every cell is a square of the size LetterLayout.fitLetterSize returns for the
            // puzzle's rows and columns.
            int widthPx = LetterLayout.fitLetterSize(wordSize, wordLength);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthPx, widthPx);
            itemViews.add(itemView);
            itemView.setData(item);
            // The point is only stored here; onEvent moves the view there later. It is built from
            // the passed itemSize and itemMargin, not from widthPx.
            itemView.point = computePosition(i, this.puzzle.getColumn(), itemMargin, itemSize);
            addView(itemView, params);
        }
    }

    // Center of the cell at the given index in a grid with the given column count
    private Point computePosition(int index, int column, int itemMargin, int itemSize) {
        int halfLength = itemSize / 2;
        // Cells are in row-major order: with column 3, itemSize 100 and itemMargin 10, index 7 is
        // row 2, column 1, giving x = 100 + 50 + 10 = 160 and y = 50 + 200 + 20 = 270.
        int rowIndex = index / column;
        int columnIndex = index % column;
        int x = columnIndex * itemSize + halfLength + columnIndex * itemMargin;
        int y = halfLength + itemSize * rowIndex + rowIndex * itemMargin;
        return new Point(x, y);
    }

    public GameGridItemJump getItem(int position) {
        // A position at or above the size returns null, but a negative position still reaches get
        // and throws IndexOutOfBoundsException.
        if (position < itemViews.size()) {
            return itemViews.get(position);
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A ShowGridEvent posted while this view is detached is not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ShowGridEvent event) {
        for (GameGridItemJump v : itemViews) {
            v.setX(v.point.x);
            v.setY(v.point.y);
        }
        // One animator drives all cells, so they grow together from half scale to full over 500 ms
        // at a constant rate.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.5f, 1f);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(animation -> {
            float curValue = (float) animation.getAnimatedValue();
            for (GameGridItemJump v : itemViews) {
                v.setScaleX(curValue);
                v.setScaleY(curValue);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Posted when the animation ends, after the cells have reached full scale.
                EventBus.getDefault().post(new GridShownEvent());
            }
        });
        valueAnimator.start();
        // The grid becomes visible as soon as the animation starts, with its cells at half scale.
        setVisibility(View.VISIBLE);
    }
}
