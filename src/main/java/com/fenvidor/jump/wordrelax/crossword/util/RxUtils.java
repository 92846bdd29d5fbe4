/*
 * Schedules a callback after a delay on the Android main thread. A Flowable emits one empty
 * string, delays it and delivers it to the consumer. Each method returns the Disposable so the
 * caller can cancel before the callback runs. runDelayed is the zero-delay form for a plain
 * Runnable.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.base.ErrorConsumer;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxUtils {
    public static Disposable subscribeDelayed(EmptyConsumer<String> emptyConsumer, ErrorConsumer errorConsumer, long delay) {
        // delay runs on RxJava's computation scheduler by default; observeOn moves delivery to the
        // main thread so the consumer runs there.
        return Flowable.just("")
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emptyConsumer, errorConsumer);
    }

    public static Disposable subscribeDelayed(EmptyConsumer<String> emptyConsumer, long delay) {

        // Uses a default ErrorConsumer for errors.
        return subscribeDelayed(emptyConsumer, new ErrorConsumer(), delay);
    }

    /**
     * Even with zero delay, delivery is posted to the main thread, so t runs after the current
     * main-thread work and not inline.
     */
    public static Disposable runDelayed(Runnable t) {
        return subscribeDelayed(new EmptyConsumer<String>() {
            @Override
            public void accept(String s) {
                // The base accept runs before the Runnable, and a null Runnable is simply skipped.
                super.accept(s);
                if (t != null) {
                    t.run();
                }
            }
        }, new ErrorConsumer(), 0);
    }
}
