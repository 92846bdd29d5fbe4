/*
 * Contract for a presenter, bound to a ShareView, that asks for the unrewarded share code.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.share.contract;

import com.fenvidor.jump.wordrelax.crossword.base.MvpPresenter;

public interface SharePresenter extends MvpPresenter<ShareView> {

    void getUnRewardShareCode();
}
