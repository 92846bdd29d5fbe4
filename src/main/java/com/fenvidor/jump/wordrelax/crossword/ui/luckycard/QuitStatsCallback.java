/*
 * Delayed task that the activity schedules 30 seconds after its exit dialog closes; it sends a
 * quit statistics event using the activity's application context.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.luckycard;

import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

/**
 * Callback for quit statistics delay.
 */
class QuitStatsCallback extends EmptyConsumer<String> {

    final LuckyCardActivity activity;

    QuitStatsCallback(LuckyCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String t) {
        super.accept(t);
        StatisticalManager.getInstance().sendAllEvent(activity.getApplicationContext(), "card_quit_inlucky");
    }
}
