/*
 * Tips guide entry, priority 1, the lowest. It is usable only when the progress hint count is
 * above zero and PropUnlockRules shows it.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.guide;

import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PropUnlockRules;

public class TipsGuide extends GuideItem {
    @Override
    public boolean isAvailable() {
        return PropUnlockRules.shouldShowTips();
    }

    public boolean isUsable() {
        return PlayerStats.getProgress().getHintCount() > 0 && isAvailable();
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public String getKey() {
        return "tips";
    }
}
