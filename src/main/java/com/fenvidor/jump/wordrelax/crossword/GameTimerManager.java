/*
 * Counts down a 10-minute cycle one second at a time on a Handler and raises the user's game life
 * count by one when a cycle completes, up to 10. startTicking posts the timerTick runnable, which
 * re-posts itself every second while the count is below 10. Each tick notifies every registered
 * GameTimerListener with the time remaining, or with the new count when a cycle ends. saveElapsed
 * and restoreElapsed carry the progress of the current cycle across an exit through the stored
 * last exit time.
 */
package com.fenvidor.jump.wordrelax.crossword;

import android.os.Handler;

import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

import java.util.HashSet;
import java.util.Set;

public class GameTimerManager {
    private static final GameTimerManager sharedInstance = new GameTimerManager();

    public static GameTimerManager getInstance() {
        return sharedInstance;
    }

    public void removeListener(GameTimerListener listener) {
        listeners.remove(listener);
    }

    public void addListener(GameTimerListener listener) {
        listeners.add(listener);
    }

    /**
     * The no-argument constructor binds the Handler to the Looper of the thread that first loads
     * this class, so every tick and listener callback runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * A HashSet ignores a listener that is added twice and gives no fixed notification order.
     */
    private Set<GameTimerListener> listeners = new HashSet<>();
    private long elapsedMillis = 0;

    public void stopTicking() {
        handler.removeCallbacks(timerTick);
    }

    public void startTicking() {
        // Removing the callback before posting leaves at most one pending tick, so repeated starts
        // cannot speed up the countdown; the first tick runs at once and already adds one second.
        handler.removeCallbacks(timerTick);
        handler.post(timerTick);
    }

    private Runnable timerTick = new Runnable() {
        @Override
        public void run() {

            UserDataModel userData = UserDataManager.getUserData();
            // At 10 lives the tick returns without re-posting, so ticking stops; listeners hear
            // the count only if part of a cycle had elapsed.
            if (userData.getGameLifeCount() >= 10) {
                Logger2.logDebug("GameTimerManager", "game count reach max");
                if (elapsedMillis > 0) {
                    for (GameTimerListener listener : listeners) {
                        listener.onGameCountChanged(userData.getGameLifeCount(), false);
                    }
                }
                return;
            }

            // Example: at 599000 ms the tick adds 1000, reports 0 remaining and re-posts; the next
            // tick finds 600000 and takes the else branch, so a life is added one second after the
            // countdown shows zero.
            if (elapsedMillis < 10 * 60 * 1000) {
                elapsedMillis += 1000;

                for (GameTimerListener listener : listeners) {
                    listener.onGameCountTimerChanged(10 * 60 * 1000 - elapsedMillis);
                }
                handler.postDelayed(this, 1000);
            } else {
                elapsedMillis = 0;
                int curCount = userData.getGameLifeCount();
                if (curCount < 10) {
                    curCount += 1;
                    userData.setGameLifeCount(curCount);

                    // start next time
                    boolean timerContinue = false;
                    if (curCount < 10) {
                        // Ticking restarts only while the count is still below 10, and
                        // timerContinue tells listeners whether it did.
                        GameTimerManager.this.startTicking();
                        timerContinue = true;
                    }

                    Logger2.logDebug("GameTimerManager", "onGameCountChanged:" + curCount);

                    for (GameTimerListener listener : listeners) {
                        listener.onGameCountChanged(curCount, timerContinue);
                    }
                }
            }
        }
    };


    public void saveElapsed() {
        this.stopTicking();
        // Storing the current time minus the elapsed milliseconds records when the current cycle
        // began, not the moment of exit.
        UserDataManager.getUserData().setLastExitTime(TimeManager.getInstance().getCurrentTime() - elapsedMillis);
    }

    public void restoreElapsed() {
        long lastExitTime = UserDataManager.getUserData().getLastExitTime();
        // Example: with 120000 ms elapsed at save and 30000 ms away, the result is 150000; the
        // modulo keeps only the part of the current 600000 ms cycle, and whole cycles are not
        // counted here.
        elapsedMillis = (TimeManager.getInstance().getCurrentTime() - lastExitTime) % 600000;
    }

    public void resetElapsed() {
        elapsedMillis = 0;
        handler.removeCallbacks(timerTick);
    }

    public interface GameTimerListener {
        void onGameCountChanged(int gameCount, boolean timerContinue);
        void onGameCountTimerChanged(long remainTime);
    }
}
