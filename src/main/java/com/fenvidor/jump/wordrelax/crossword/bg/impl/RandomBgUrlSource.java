/*
 * Maps the player's chapter number onto the BgUrls list, wrapping around it so each chapter has a
 * current entry and the entry after it as next. The list must be non-empty, since its length is
 * the divisor of the modulo in both methods.
 */
package com.fenvidor.jump.wordrelax.crossword.bg.impl;

import com.fenvidor.jump.wordrelax.crossword.bg.BgUrlSource;
import com.fenvidor.jump.wordrelax.crossword.bg.BgUrls;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

public final class RandomBgUrlSource implements BgUrlSource {

    @Override
    public String getUrl() {
        // With 5 URLs, chapter 7 gives index 2.
        int chapter = PlayerStats.getChapterNumber() % BgUrls.companion.getUrls().length;
        Logger2.logDebug("BG_TAG","  getBgUrl "+chapter+" ");
        return BgUrls.companion.getUrls()[chapter];
    }

    @Override
    public String getNextUrl() {
        // Computed as (chapter % length) + 1, and any index of length or more resets to 0.
        // With 5 URLs, chapter 8 gives 4 and chapter 9 gives 0.
        int chapter = PlayerStats.getChapterNumber() % BgUrls.companion.getUrls().length+1;
        // Only reached when the result equals length, that is when the current chapter sits on the
        // last entry.
        if (chapter>=BgUrls.companion.getUrls().length){
            chapter = 0;
        }

        Logger2.logDebug("BG_TAG","  getBgNextUrl "+chapter+" ");
        return BgUrls.companion.getUrls()[chapter];
    }

}
