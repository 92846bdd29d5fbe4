/*
 * Sorts entries by descending getPriority, so share at 4 comes before bomb at 3. A null argument
 * compares as equal.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.guide;

public abstract class GuideItem implements Comparable<GuideItem> {
    public abstract boolean isAvailable();

    public abstract int getPriority();

    public abstract String getKey();


    @Override
    public int compareTo(GuideItem o) {
        if (o == null) {
            return 0;
        }
        return o.getPriority() - getPriority();
    }
}
