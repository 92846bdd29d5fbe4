/*
 * Converts a view's position into window coordinates and derives its centre point.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import android.graphics.Point;
import android.view.View;

public class ViewLocationUtils {
    public static Point getViewCenter(View view) {
        Point o = getViewLocationInWindow(view);
        // Half sizes use integer division: a view at (100, 200) sized 51 by 30 has its centre at
        // (125, 215).
        return new Point(o.x + view.getWidth() / 2, o.y + view.getHeight() / 2);
    }

    public static Point getViewLocationInWindow(View view) {
        int[] intArr = new int[2];
        view.getLocationInWindow(intArr);
        return new Point(intArr[0], intArr[1]);
    }
}
