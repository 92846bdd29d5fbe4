/*
 * Single-method callback asking its implementer to refresh rewards.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

public interface RewardRefresher {
    void refreshReward();
}
