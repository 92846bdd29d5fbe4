/*
 * Registers the test on the default EventBus to collect posted strings, waits for the start-up
 * time sync to succeed, then broadcasts a clock change and waits for another success.
 */
package com.fenvidor.jump.wordrelax.crossword;

import android.content.Intent;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MoneyApplicationTest extends AppTest {

    private final List<String> mEvents = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onMessageEvent(String event) {
        mEvents.add(event);
    }

    /** Job 15: a change of the device clock makes the app sync its time again. */
    @Test
    public void clockChangeSyncsTimeAgain() {
        EventBus.getDefault().register(this);
        until("start-up time sync", () -> mEvents.contains("EVENT_TIME_UPDATE_SUCCESS"));
        // Dropping the start-up success means the second wait passes only on a sync that follows
        // the broadcast.
        mEvents.clear();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        until("time sync after the clock change", () -> mEvents.contains("EVENT_TIME_UPDATE_SUCCESS"));
    }
}
