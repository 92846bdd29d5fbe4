/*
 * Animator listener adapter carrying a public cancelled flag, initially false.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.animation.AnimatorListenerAdapter;

public class AnimationFlagListener extends AnimatorListenerAdapter {
    public boolean cancelled = false;
}
