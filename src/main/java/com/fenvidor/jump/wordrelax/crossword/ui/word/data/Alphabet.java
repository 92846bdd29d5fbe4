/*
 * Holds one letter cell: its text, its grid position and a state code. The setters select, lock,
 * markDone, reveal and markError overwrite that code, and the is-methods test it. Equality uses
 * name and point only, so the same letter at the same position is equal whatever its state. The
 * contains and remove calls in DailyProgress and GameData depend on that.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

import android.graphics.Point;

import java.io.Serializable;
import java.util.Objects;

public class Alphabet implements Serializable {
    /**
     * These are distinct codes, and only equality against state matters. A new cell starts as
     * UNKNOWN_ALPHABET, for which every is-method returns false.
     */
    private static final int UNKNOWN_ALPHABET = 4097;
    private static final int SELECTED_ALPHABET = 4098;
    private static final int ERROR_ALPHABET = 4099;
    private static final int LOCKED_ALPHABET = 4100;
    private static final int FINISHED_ALPHABET = 4101;
    private static final int OPENED_ALPHABET = 4102;

    private String name;
    private Point point;
    /**
     * Holds one code at a time, so each setter replaces the earlier state. For example, markError
     * after select leaves isSelected false.
     */
    public int state = UNKNOWN_ALPHABET;

    public Alphabet(String name, Point point) {
        this.name = name;
        this.point = point;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && Alphabet.class == obj.getClass()) {
            Alphabet a = (Alphabet) obj;
            return Objects.equals(this.name, a.name) && Objects.equals(this.point, a.point);
        } else {
            return false;
        }
    }

    public String getName() {
        return name;
    }

    public Point getPoint() {
        return point;
    }

    public boolean isSelected() {
        return state == SELECTED_ALPHABET;
    }

    public boolean isLocked() {
        return state == LOCKED_ALPHABET;
    }

    public boolean isDone() {
        return state == FINISHED_ALPHABET;
    }

    public boolean isRevealed() {
        return state == OPENED_ALPHABET;
    }

    public boolean isError() {
        return state == ERROR_ALPHABET;
    }

    public void select() {
        state = SELECTED_ALPHABET;
    }

    public void lock() {
        state = LOCKED_ALPHABET;
    }

    public void markDone() {
        state = FINISHED_ALPHABET;
    }

    public void reveal() {
        state = OPENED_ALPHABET;
    }

    public void markError() {
        state = ERROR_ALPHABET;
    }


    @Override
    public String toString() {
        return "Alphabet{name='" + this.name + '\'' + ", point=" + this.point + ", state=" + this.state + '}';
    }
}
