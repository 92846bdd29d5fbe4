/*
 * Models a reward that needs enough stored money and a score of at least count. getResult checks
 * money first and returns a plain failure naming the required amount. It then checks the score and
 * returns a progress result carrying the current score and the target, on both failure and
 * success.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.BrillianceRewardModel;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

public class ExchangeBrillianceItem extends ExchangeItem implements MultiItemEntity {
    private float amount;
    private int count;

    public ExchangeBrillianceItem(float amount, int count, CashModel cashModel) {
        super(NoteType.BRILLIANCE, cashModel);
        this.count = count;
        this.amount = amount;
    }

    @Override
    public float getAmount() {
        return amount;
    }

    @Override
    public ExchangeResult getResult() {
        // Money is checked before score, so a user short on both sees only the money message.
        if (AppStorage.getMoneyValue() < amount)
            return new ExchangeResult(false, MoneyApplication.getAppContext().getString(R.string.txt_exchange_result_money, NumberFormatUtils.formatFloat(amount)));
        BrillianceRewardModel brillianceRewardModel = UserDataManager.getUserData().getBrillianceRewardModel();
        // For example, a score of 3 with count 5 fails with progress 3 of 5, while a score of 5
        // passes.
        if (brillianceRewardModel.getScore() < count)
            return new ExchangeProgressResult(
                    false,
                    MoneyApplication.getAppContext().getString(R.string.txt_exchange_no_enough_diamonds),
                    brillianceRewardModel.getScore(),
                    count);
        // The message re-reads the score from user data, while the progress fields reuse the model
        // fetched above.
        return new ExchangeProgressResult(true,
                MoneyApplication.getAppContext().getString(R.string.txt_finish_counter_format,
                        UserDataManager.getUserData().getBrillianceRewardModel().getScore(),
                        count),
                brillianceRewardModel.getScore(),
                count);
    }

    public int getCount() {
        return count;
    }

    @Override
    public int getItemType() {
        // Each exchange model returns its own view type: title 0, small 1, share 2, this one 3 and
        // large 4.
        return 3;
    }
}
