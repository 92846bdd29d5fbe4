/*
 * Contract for the cash list presenter: it requests the records for one withdrawal type and turns
 * a response into list rows.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.contract;

import com.fenvidor.jump.wordrelax.crossword.base.MvpPresenter;
import com.fenvidor.jump.wordrelax.crossword.model.CashResponse;

import java.util.ArrayList;

public interface CashListPresenter extends MvpPresenter<CashListView> {

    void loadCashList(int cashType);

    ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity> buildListItems(CashResponse cashResponse);
}
