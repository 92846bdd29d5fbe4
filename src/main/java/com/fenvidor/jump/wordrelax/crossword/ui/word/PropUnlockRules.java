/*
 * Decides from the player's level index when each prop button becomes visible, and latches that
 * decision in the user data's props guide so it stays true afterwards. Each shouldShow method
 * returns true if the stored flag is already set. Otherwise it sets the flag and returns true once
 * the level index reaches that prop's threshold. The remaining methods read and set first-use
 * flags on the same guide object.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;

public class PropUnlockRules {

    /**
     * Threshold 4: at level index 3 this returns false, and at 4 it sets showTips and returns true
     * from then on, even if the index later drops.
     */
    public static boolean shouldShowTips() {
        final UserDataModel userData = UserDataManager.getUserData();
        if (userData.getPropsGuide().showTips) {
            return true;
        }
        if (PlayerStats.getLevelIndex() >= 4) {
            userData.getPropsGuide().showTips = true;
            return true;
        }
        return false;
    }

    /**
     * Same latch as shouldShowTips, with threshold 2.
     */
    public static boolean shouldShowShuffle() {
        final UserDataModel userData = UserDataManager.getUserData();
        if (userData.getPropsGuide().showShuffle) {
            return true;
        }
        if (PlayerStats.getLevelIndex() >= 2) {
            userData.getPropsGuide().showShuffle = true;
            return true;
        }
        return false;
    }

    public static boolean shouldShowBomb() {
        final UserDataModel userData = UserDataManager.getUserData();
        if (userData.getPropsGuide().showBomb) {
            return true;
        }
        if (PlayerStats.getLevelIndex() >= 10) {
            userData.getPropsGuide().showBomb = true;
            return true;
        }
        return false;
    }

    public static boolean shouldShowProps() {
        final UserDataModel userData = UserDataManager.getUserData();
        if (userData.getPropsGuide().showProps) {
            return true;
        }
        if (PlayerStats.getLevelIndex() >= 13) {
            userData.getPropsGuide().showProps = true;
            return true;
        }
        return false;
    }

    /**
     * The AppStorage check runs before the stored flag. Share therefore stays hidden whenever that
     * check fails, even after the flag was latched at level index 8 or above.
     */
    public static boolean shouldShowShare() {
        if (!AppStorage.hasServerShield()) {
            return false;
        }
        final UserDataModel userData = UserDataManager.getUserData();
        if (userData.getPropsGuide().showShare) {
            return true;
        }
        if (PlayerStats.getLevelIndex() >= 8) {
            userData.getPropsGuide().showShare = true;
            return true;
        }
        return false;
    }

    /**
     * Sets a first-use flag on the guide, and no method here clears it.
     */
    public static void markTipsFirstUsed() {
        UserDataManager.getUserData().getPropsGuide().tipsFirstUsed = true;
    }

    public static boolean isTipsFirstUsed() {
        return UserDataManager.getUserData().getPropsGuide().tipsFirstUsed;
    }

    public static void markBombFirstUsed() {
        UserDataManager.getUserData().getPropsGuide().bombFirstUsed = true;
    }

    public static boolean isBombFirstUsed() {
        return UserDataManager.getUserData().getPropsGuide().bombFirstUsed;
    }

    public static void markPropsFirstUsed() {
        UserDataManager.getUserData().getPropsGuide().propsFirstUsed = true;
    }

    public static boolean isPropsFirstUsed() {
        return UserDataManager.getUserData().getPropsGuide().propsFirstUsed;
    }
}
