/*
 * Share guide entry, priority 4, so it sorts first. It has no usable check and is shown whenever
 * PropUnlockRules allows it.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.guide;

import com.fenvidor.jump.wordrelax.crossword.ui.word.PropUnlockRules;

public class ShareGuide extends GuideItem {
    @Override
    public boolean isAvailable() {
        return PropUnlockRules.shouldShowShare();
    }


    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public String getKey() {
        return "share";
    }
}
