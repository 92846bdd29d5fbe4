package com.fenvidor.jump.wordrelax.crossword;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.ui.main.HomeFragment;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the game's server stand-in runs for the class, frames come only as the clock
 * moves (so endless animations can't keep the looper busy), and startHome() launches the app the
 * way the launcher does and returns once the home screen is up.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @ClassRule
    public static final ExternalResource SERVER = new ExternalResource() {
        @Override
        protected void before() {
            standin.server.GameServer.start();
        }

        @Override
        protected void after() {
            standin.server.GameServer.stop();
        }
    };

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Each test is a fresh install on a device of its own, with its own Android id. */
    @Before
    public void newDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
    }

    /**
     * Robolectric's media player knows no media until it is told: the host's part, so music plays.
     * Each track lasts an hour, as Robolectric's player restarts a looping track at its end
     * endlessly at one instant.
     */
    @Before
    public void playMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    /**
     * Robolectric keeps static state between the tests of one run; each test ends as its process
     * would, so the next start installs EventBus's default instance anew (EventBus allows that
     * only once) and reads the user data from the next test's store.
     */
    @After
    public void endProcess() {
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(com.fenvidor.jump.wordrelax.crossword.config.UserDataManager.class, "userDataCache", null);
        ReflectionHelpers.setStaticField(com.fenvidor.jump.wordrelax.crossword.util.lifecycle.AppLifecycleCallback.class, "sStartedCount", 0);
    }

    /** Runs the main looper for the given time, as the device would. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs the main looper until the condition holds (15 s at most): server answers and the app's
     * disk and timer threads take real time, while idle() only moves the looper's own clock.
     */
    protected static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            sleep(20);
            idle(100);
        }
    }

    /** LoadingActivity started from the launcher intent, run until its home fragment is shown. */
    protected static LoadingActivity startHome() {
        return startHome(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** LoadingActivity started with the given intent; the guest login answers over HTTP on another thread. */
    protected static LoadingActivity startHome(Intent intent) {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        until("home screen", () -> home(activity) != null);
        return activity;
    }

    protected static HomeFragment home(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.isVisible()) {
                return (HomeFragment) f;
            }
        }
        return null;
    }

    /** The fragment of that type that the activity has added now (a dialog, a page), or null. */
    protected static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Starts the activity that the given one asked for last, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", next);
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
