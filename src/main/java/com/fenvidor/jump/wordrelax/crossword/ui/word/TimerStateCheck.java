/*
 * Returns true only when AppPrefs.getHintTest() currently returns exactly zero.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;

public class TimerStateCheck {
    public static boolean isTimerZero() {
        return AppPrefs.getHintTest() == 0;
    }
}
