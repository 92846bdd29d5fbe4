/*
 * Picks a height for a view: the measured height, else the layout-param height, else the current
 * height, each used only when the earlier ones give zero.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.view.View;

public class ViewHeights {

    public static int getViewHeight(View view) {
        int h = view.getMeasuredHeight();
        if (view.getLayoutParams() != null && h == 0) {
            h = view.getLayoutParams().height;
        }
        if (h == 0) {
            h = view.getHeight();
        }
        return h;
    }
}
