package com.fenvidor.jump.wordrelax.crossword.util;

import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.base.ErrorConsumer;

import i.a.e_2;
import i.a.s.b.a_2;
import i.a.t.b;

import java.util.concurrent.TimeUnit;

public class RxUtils {
    /**
     * delay is in milliseconds, and the consumer receives the empty string given here. Errors go
     * to errorConsumer.
     */
    public static b subscribeDelayed(EmptyConsumer<String> emptyConsumer, ErrorConsumer errorConsumer, long delay) {
        return e_2.a("")
                .a(delay, TimeUnit.MILLISECONDS)
                .a(a_2.a())
                .a(emptyConsumer, errorConsumer);
    }

    public static b subscribeDelayed(EmptyConsumer<String> emptyConsumer, long delay) {

        return subscribeDelayed(emptyConsumer, new ErrorConsumer(), delay);
    }

    /**
     * Uses zero delay. super.accept runs before t, and a null t is skipped.
     */
    public static b runDelayed(Runnable t) {
        return subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                if (t != null) {
                    t.run();
                }
            }
        }, new ErrorConsumer(), 0);
    }
}
