/*
 * Base for payable exchange options. It holds the note type and an optional cash record, which
 * holders use to tell whether the option is already claimed. Subclasses supply the amount and an
 * eligibility result.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.jump.wordrelax.crossword.model.CashModel;

public abstract class ExchangeItem implements ExchangeResultProvider {
    private NoteType type;
    private CashModel record;

    public ExchangeItem(@NonNull NoteType type, CashModel cashModel) {
        this.type = type;
        this.record = cashModel;
    }


    @Nullable
    public CashModel getRecord() {
        return record;
    }

    public NoteType getType() {
        return type;
    }

    public abstract float getAmount();
}
