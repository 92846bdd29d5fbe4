/*
 * Props guide entry, priority 2. PropUnlockRules decides whether it shows, and it is usable only
 * when the settings props count is above zero.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.guide;

import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PropUnlockRules;

public class PropsGuide extends GuideItem {
    @Override
    public boolean isAvailable() {
        return PropUnlockRules.shouldShowProps();
    }

    public boolean isUsable() {
        return PlayerStats.getSettingsInfo().getPropsCount() > 0 && isAvailable();
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getKey() {
        return "props";
    }
}
