/*
 * Error handler for subscriptions that passes each throwable to Logger2.logError.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

public class ErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Logger2.logError(throwable);
    }
}
