package com.fenvidor.jump.wordrelax.crossword.util;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class ViewOrderUtil {

    /**
     * Sorts in reading order: top row first, then left to right within a row. The letter views
     * are placed with setX/setY, so those positions are what is compared.
     */
    public static void sort(List<View> views) {
        Collections.sort(views, (a, b) -> {
            int byRow = Float.compare(a.getY(), b.getY());
            return byRow != 0 ? byRow : Float.compare(a.getX(), b.getX());
        });
    }
}
