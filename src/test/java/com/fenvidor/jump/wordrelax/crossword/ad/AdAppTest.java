package com.fenvidor.jump.wordrelax.crossword.ad;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHomeBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;

/** What the ad tests share: the launch kept under its controller, shown dialogs and bindings. */
public abstract class AdAppTest extends AppTest {

    /**
     * Runs the looper in short steps, so animations get their frames as on a device, with a little
     * real time for the app's Rx delays, which run on their own clock.
     */
    protected static void play(long millis) {
        for (long t = 0; t < millis; t += 100) {
            idle(100);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Plays until the condition holds (an answer from the server stand-in), for at most 10 s. */
    protected static void playUntil(BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            play(200);
        }
    }

    /**
     * startHome(), keeping the controller so the test can take the app to the background, and
     * giving the guest login (real threads) real time to answer.
     */
    protected static ActivityController<LoadingActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class, launcher).setup();
        until("home screen", () -> home(controller.get()) != null);
        return controller;
    }

    protected static <T extends ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** The dialog of that class the activity shows (dialogs are added under their class name). */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T dialog = (T) activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        assertNotNull(type.getSimpleName() + " shown", dialog);
        return dialog;
    }

    /** Ten quick taps on the home logo switch the cash features on, as the app allows. */
    protected static FragmentHomeBinding cashOn(LoadingActivity activity) {
        FragmentHomeBinding home = binding(home(activity));
        for (int i = 0; i < 10; i++) {
            home.ivLogo.performClick();
        }
        return home;
    }
}
