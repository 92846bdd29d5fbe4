/*
 * Decides from stored preferences whether a level shows banner ads: only above the checkpoint
 * level and only while the banner switch is on.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.util;

import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;

public class AdGate {

    public static boolean shouldShowAd(int level) {
        if (level <= AppPrefs.getBannerCheckPoint()) {
            return false;
        }
        return AppPrefs.isAdBannerOn();
    }

    public static boolean isHighLevel(int level) {
        return level > 15;
    }
}
