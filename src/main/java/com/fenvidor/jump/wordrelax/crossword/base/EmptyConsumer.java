package com.fenvidor.jump.wordrelax.crossword.base;

/**
 * Accepts and ignores every value, including null.
 */
public class EmptyConsumer<T> implements i.a.u.d_2<T> {
    @Override
    public void accept(T t) {

    }
}
