/*
 * Delivers the rewards for one purchased product when its delayed emission arrives. Coins go
 * through the RewardCallback and buy_success_cash is raised by the price. For a bundle, hints,
 * lives, bombs and props are also raised by the amounts in its BundleRewards.
 */
package com.fenvidor.jump.wordrelax.crossword.billing;

import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.BombData;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameData;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.PropsStock;

public final class PurchaseRewardConsumer extends EmptyConsumer<String> {

    /**
     * May be null; in that case the coins are skipped but analytics and bundle extras still apply.
     */
    final RewardCallback rewardCallback;

    final ProductItem product;

    PurchaseRewardConsumer(RewardCallback rewardCallback, ProductItem product) {
        this.rewardCallback = rewardCallback;
        this.product = product;

    }

    @Override
    public void accept(String type) {
        super.accept(type);
        if (rewardCallback != null) {
            rewardCallback.onRewardCoin(product.getCoins(), "billing");
        }
        ThinkingEvent.getInstance().userAdd("buy_success_cash", product.getPriceValue());
        // Extras apply only to a BillingItem whose getListener returns a BundleRewards; any other
        // product gets coins only.
        if (product instanceof BillingItem) {
            if (((BillingItem) product).getListener() != null) {
                UserDataModel userDataModel = UserDataManager.getUserData();
                GameData gameData = userDataModel.getGameData();
                // Each counter is read and then written back increased by the bundle's amount; for
                // example, a hint count of 3 plus a getHintCount of 5 stores 8.
                int hintCount = gameData.getHintCount();
                GameData gameData2 = userDataModel.getGameData();
                BundleRewards rewards = ((BillingItem) product).getListener();
                gameData2.setHintCount(hintCount + (rewards != null ? rewards.getHintCount() : 0));
                UserDataModel userDataModel2 = UserDataManager.getUserData();
                int gameLifeCount = userDataModel.getGameLifeCount();
                BundleRewards rewards2 = ((BillingItem) product).getListener();
                userDataModel2.setGameLifeCount(gameLifeCount + (rewards2 != null ? rewards2.getLifeCount() : 0));
                BombData config = PlayerStats.getConfig();
                BundleRewards rewards3 = ((BillingItem) product).getListener();
                // Bombs and props are added through their holders' add methods rather than by
                // read-and-set.
                config.addBombs(rewards3 != null ? rewards3.getBombCount() : 0);
                PropsStock settingsInfo = PlayerStats.getSettingsInfo();
                BundleRewards rewards4 = ((BillingItem) product).getListener();
                settingsInfo.addProps(rewards4 != null ? rewards4.getPropsCount() : 0);
            }
        }
    }
}
