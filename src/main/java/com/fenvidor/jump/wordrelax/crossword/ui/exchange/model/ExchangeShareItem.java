/*
 * Models the invite reward option. getResult first requires the first-cash guide's invite to be
 * complete, then requires the stored balance to cover the amount. Only when both hold does it
 * return success.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class ExchangeShareItem extends ExchangeItem implements MultiItemEntity {
    private float amount;

    public ExchangeShareItem(float amount, CashModel cashModel) {
        super(NoteType.SHARE, cashModel);
        this.amount = amount;
    }

    @Override
    public ExchangeResult getResult() {
        // The invite is checked before money, so a user lacking both sees the friend message, not
        // the balance message.
        if (!UserDataManager.getUserData().getFirstCashGuideModel().isInviteComplete())
            return new ExchangeResult(false, MoneyApplication.getAppContext().getString(R.string.txt_exchange_result_friend));
        // A balance equal to the amount passes; only a strictly lower balance fails.
        if (AppStorage.getMoneyValue() < amount)
            return new ExchangeResult(false, MoneyApplication.getAppContext().getString(R.string.txt_exchange_result_money, NumberFormatUtils.formatFloat(amount)));
        return new ExchangeResult(true, "success");
    }

    @Override
    public float getAmount() {
        return amount;
    }

    @Override
    public int getItemType() {
        // View type 2 marks this model as the invite row.
        return 2;
    }
}
