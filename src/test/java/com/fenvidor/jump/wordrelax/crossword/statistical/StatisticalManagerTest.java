/*
 * Starts home and collects every message logged under StatisticalManager.EVENT_LOG_TAG. It then
 * requires home_page_show once with the Firebase prefix and once with the AppsFlyer prefix. The
 * whole list is the assertion message, so a failure shows what was delivered.
 */
package com.fenvidor.jump.wordrelax.crossword.statistical;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.SavedPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

public class StatisticalManagerTest extends AppTest {

    /** Job 15: the screens' events reach both analytics providers that start-up registers. */
    @Test
    public void homeEventsReachFirebaseAndAppsFlyer() {
        startHome();

        List<String> delivered = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StatisticalManager.EVENT_LOG_TAG)) {
            delivered.add(item.msg);
        }
        assertTrue(delivered.toString(), delivered.contains("Firebase=Name:home_page_show"));
        assertTrue(delivered.toString(), delivered.contains("AppsFlyer=Name:home_page_show"));
    }
}
