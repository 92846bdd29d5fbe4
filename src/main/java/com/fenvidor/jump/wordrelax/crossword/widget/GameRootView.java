package com.fenvidor.jump.wordrelax.crossword.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root layout of the game screens; the board, letter wheel and fly-in animations are laid out in
 * it.
 */
public class GameRootView extends ConstraintLayout {

    public GameRootView(Context context) {
        super(context);
    }

    public GameRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
