/*
 * Models a small cash option gated by balance and by level. getResult fails on a low balance
 * first, then compares passed levels against count. It returns a progress result in both the
 * level-failure and the success case.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class ExchangeSmallItem extends ExchangeItem implements MultiItemEntity {
    private float amount;
    private int count;

    public ExchangeSmallItem(float amount, int count, CashModel cashModel) {
        super(NoteType.SMALL, cashModel);
        this.amount = amount;
        this.count = count;
    }

    @Override
    public float getAmount() {
        return amount;
    }

    @Override
    public ExchangeResult getResult() {
        if (AppStorage.getMoneyValue() < amount)
            return new ExchangeResult(false, MoneyApplication.getAppContext().getString(R.string.txt_exchange_result_money, NumberFormatUtils.formatFloat(amount)));
        // The level index minus one is used as the number of levels passed, e.g. index 4 gives 3.
        int level = PlayerStats.getLevelIndex() - 1;
        // With count 5, level 3 fails with progress 3 of 5, while level 5 or higher passes.
        if (level < count)
            return new ExchangeProgressResult(
                    false,
                    MoneyApplication.getAppContext().getString(R.string.txt_exchange_result_level, count),
                    level,
                    count);
        // Progress is capped at count, so a player at level 8 reports 5 of 5 for count 5.
        return new ExchangeProgressResult(
                true,
                MoneyApplication.getAppContext().getString(R.string.txt_exchange_result_level, count),
                Math.min(level, count),
                count);
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
