/*
 * For each string received, runs the base EmptyConsumer handling, then posts a new AdUnit on the
 * default EventBus, and only after that asks the owning DailyPuzzleActivity to load the next
 * puzzle.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle;

import com.fenvidor.jump.wordrelax.crossword.base.EmptyConsumer;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.model.AdUnit;

class DailyPuzzleObserver extends EmptyConsumer<String> {

    final DailyPuzzleActivity dailyPuzzleActivity;

    DailyPuzzleObserver(DailyPuzzleActivity activity) {
        super();
        this.dailyPuzzleActivity = activity;
    }

    @Override
    public void accept(String extraData) {
        super.accept(extraData);
        org.greenrobot.eventbus.EventBus.getDefault().post(new AdUnit());
        dailyPuzzleActivity.loadNext();
    }
}
