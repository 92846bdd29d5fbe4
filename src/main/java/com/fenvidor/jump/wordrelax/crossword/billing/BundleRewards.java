/*
 * Immutable holder for the four prop counts one bundle grants. The constructor stores them in the
 * order hint, life, bomb, props, and the getters only read them back.
 */
package com.fenvidor.jump.wordrelax.crossword.billing;

/**
 * The props a bundle grants on top of its coins.
 */
public final class BundleRewards {
    private final int hintCount;
    private final int lifeCount;
    private final int bombCount;
    private final int propsCount;

    /**
     * The arguments are four positional ints, so swapping two still compiles but grants the wrong
     * props.
     */
    public BundleRewards(int hintCount, int lifeCount, int bombCount, int propsCount) {
        this.hintCount = hintCount;
        this.lifeCount = lifeCount;
        this.bombCount = bombCount;
        this.propsCount = propsCount;
    }

    public int getHintCount() {
        return hintCount;
    }

    public int getLifeCount() {
        return lifeCount;
    }

    public int getBombCount() {
        return bombCount;
    }

    public int getPropsCount() {
        return propsCount;
    }
}
