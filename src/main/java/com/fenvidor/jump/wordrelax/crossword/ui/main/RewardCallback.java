/*
 * Callback for granting coins or cash and for spending coins, each with a reason string.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

public interface RewardCallback extends RewardRefresher {

    void onRewardCoin(int amount, String reason);

    void onRewardMoney(float amount, String reason);

    void spendCoin(int amount, String reason);
}
