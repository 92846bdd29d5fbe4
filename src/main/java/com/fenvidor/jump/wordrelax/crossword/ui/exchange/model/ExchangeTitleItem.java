/*
 * Header entry for the exchange list that holds a title string resource id. Item type 0 marks it
 * as a section title.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.model;

import androidx.annotation.StringRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExchangeTitleItem implements MultiItemEntity {
    private int titleRes;

    /**
     * The value is stored unchecked, and is read as a resource id only when the title holder binds
     * it.
     */
    public ExchangeTitleItem(@StringRes int titelRes) {
        this.titleRes = titelRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
