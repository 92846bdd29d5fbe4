/*
 * Tests that network changes reported to a ConnectionStatusWatcher reach its status notifier's
 * listeners only after a quiet period, so two quick changes give a single notification.
 */
package com.smaato.sdk.core.network;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK part needs no game start
public class ConnectionStatusWatcherTest {

    @Test
    public void networkChangesReachTheListenersOncePerBurst() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> heard = new ArrayList<>();
        new ConnectionStatusWatcher(new com.smaato.sdk.core.log.Logger() { }, app).getStatusNotifier().addListener(heard::add);
        // Takes the first callback registered on the shadowed ConnectivityManager, which the
        // watcher must have registered while being built.
        ConnectivityManager.NetworkCallback callback =
                shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().iterator().next();
        callback.onAvailable(ShadowNetwork.newInstance(1));
        callback.onLost(ShadowNetwork.newInstance(1));
        // The main looper is driven by hand: 400 ms after the available/lost pair nothing is
        // delivered, and by 600 ms exactly one event is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, heard.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, heard.size());
    }
}
