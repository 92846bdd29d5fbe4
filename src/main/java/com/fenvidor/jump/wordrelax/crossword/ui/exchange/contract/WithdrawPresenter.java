/*
 * Contract for a presenter that submits one withdrawal, with coin cost fields alongside the
 * account, amount and note.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract;

import com.fenvidor.jump.wordrelax.crossword.base.MvpPresenter;

public interface WithdrawPresenter extends MvpPresenter<WithdrawView> {
    void submitWithdraw(int type,final String account,final double amount,
                        final String wd_note, final int coin_cost,final int coin_cost_type);
}
