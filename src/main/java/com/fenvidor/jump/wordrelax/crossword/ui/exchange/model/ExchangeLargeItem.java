/*
 * Models a large cash option whose only condition is balance. getResult fails with the formatted
 * amount when stored money is below it, and succeeds otherwise.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class ExchangeLargeItem extends ExchangeItem implements MultiItemEntity {
    private float amount;

    public ExchangeLargeItem(float amount, CashModel cashModel) {
        super(NoteType.LARGE, cashModel);
        this.amount = amount;
    }

    @Override
    public float getAmount() {
        return amount;
    }

    @Override
    public ExchangeResult getResult() {
        // An equal balance passes: with money 10 and amount 10 the check is false, so the result
        // is success.
        if (AppStorage.getMoneyValue() < amount)
            return new ExchangeResult(false, MoneyApplication.getAppContext().getString(R.string.txt_exchange_result_money, NumberFormatUtils.formatFloat(amount)));
        return new ExchangeResult(true, "success");
    }

    @Override
    public int getItemType() {
        // View type 4 marks this model as a large cash row.
        return 4;
    }
}
