/*
 * Bomb guide entry, priority 3. PropUnlockRules decides whether it shows, and it is usable only
 * when the config bomb balance is above zero.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.guide;

import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PropUnlockRules;

public class BombGuide extends GuideItem {
    @Override
    public boolean isAvailable() {
        return PropUnlockRules.shouldShowBomb();
    }

    public boolean isUsable() {
        return PlayerStats.getConfig().getBombCount() > 0 && isAvailable();
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public String getKey() {
        return "bomb";
    }
}
