/*
 * Declares two boolean state queries and one treasure-click callback.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

public interface GameStateListener {
    boolean isGameAttach();
    boolean isInGame();
    void onTreasureClick();
}
