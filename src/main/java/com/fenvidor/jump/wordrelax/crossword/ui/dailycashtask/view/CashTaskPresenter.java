/*
 * Presenter contract that loads Saturday cash data and shows a reward.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.view;

import com.fenvidor.jump.wordrelax.crossword.base.MvpPresenter;

public interface CashTaskPresenter extends MvpPresenter<CashTaskView> {
    void getHappySaturdayCash();

    void showReward(String item_point, int frequency);

}
