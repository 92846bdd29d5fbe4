package com.fenvidor.jump.wordrelax.crossword;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.reward.RemoteConfigManager;
import com.fenvidor.jump.wordrelax.crossword.ui.main.FirstGiftDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Robolectric keeps static state from test to test, so each test here starts as a new process
 * would: no EventBus default instance (MoneyApplication.onCreate installs it), no
 * cached user data, a remote config applied to the new test's store, and the common game mode. The app's delays run on
 * Rx timers (wall clock) and its animations on the looper clock, so waits move both.
 */
public abstract class NewProcessTest extends AppTest {

    @BeforeClass
    public static void newProcess() {
        ReflectionHelpers.setStaticField(RemoteConfigManager.class, "instance", null);
        PlayerStats.isDailyMode = false;
    }

    @After
    public void resetConfigAndGameMode() {
        newProcess();
    }

    /** Runs both clocks in frame steps for the given time. */
    protected static void play(long millis) {
        for (long t = 0; t < millis; t += 16) {
            step();
        }
    }

    /** Runs both clocks in frame steps until the condition holds (20 s of each at most). */
    protected static void until(String what, BooleanSupplier done) {
        for (int steps = 0; !done.getAsBoolean(); steps++) {
            assertTrue("timed out waiting for " + what, steps < 1250);
            step();
        }
    }

    private static void step() {
        try {
            Thread.sleep(16);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle(16);
    }

    /** The app started as the launcher starts it, once its home screen is up. */
    protected static LoadingActivity startApp() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        until("home screen", () -> home(activity) != null);
        return activity;
    }

    /** The app started for a new player, once the first gift (500 coins) is taken. */
    protected static LoadingActivity startWithGift() {
        LoadingActivity activity = startApp();
        click(shown(activity, FirstGiftDialog.class), R.id.btn_ok);
        until("first gift paid", () -> AppStorage.getCoinValue() == 500);
        return activity;
    }

    /** The view of the dialog or fragment of the given class, once the activity shows it. */
    protected static View shown(FragmentActivity activity, Class<? extends Fragment> type) {
        until(type.getSimpleName(), () -> dialog(activity, type) != null && dialog(activity, type).getView() != null);
        return dialog(activity, type).getView();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
    }
}
