/*
 * Callback handed to StatisticalManager.sendEventCustom, which calls invoke once for each
 * registered tracker.
 */
package com.fenvidor.jump.wordrelax.crossword.statistical;

public final class EventCallback implements Cloneable {
    public int invoke() {
        throw null;
    }
}
