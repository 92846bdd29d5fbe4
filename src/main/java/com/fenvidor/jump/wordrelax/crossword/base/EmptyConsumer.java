/*
 * Consumer that ignores each value, for subscriptions needing a no-op handler.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

public class EmptyConsumer<T> implements io.reactivex.functions.Consumer<T> {
    @Override
    public void accept(T t) {

    }
}
