/*
 * Decides whether to grant lives and, if so, shows an OfflineLifeCountDialog whose dismissal posts
 * EVENT_UPDATE_GAME_LIFE_COUNT on the EventBus; each method returns whether a dialog was shown.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.util.ActivityChecker;

import org.greenrobot.eventbus.EventBus;

public class LifeDialogHelper {
    public static boolean showOfflineLifeDialog(FragmentActivity activity) {
        if (!ActivityChecker.isAlive(activity)) {
            return false;
        }

        long lastUpdateTime = UserDataManager.getUserData().getLastExitTime();
        int currentLife = UserDataManager.getUserData().getGameLifeCount();
        long elapsedTime = TimeManager.getInstance().getCurrentTime() - lastUpdateTime;
        int maxOfflineLife = 5;
        // One life per 10 minutes offline, capped so the total does not exceed 10
        int offlineLife = Math.min(maxOfflineLife, (int) (elapsedTime / 600000L));
        if (offlineLife + currentLife >= 10) {
            offlineLife = 10 - currentLife;
        }

        // Rejects both a full life count and a grant that the trim has reduced to nothing.
        if (currentLife >= 10 || offlineLife <= 0) {
            return false;
        }

        OfflineLifeCountDialog dialog = OfflineLifeCountDialog.create(activity.getSupportFragmentManager(), offlineLife, "offline");
        dialog.setOnDisMissListener(dialog1 -> EventBus.getDefault().post("EVENT_UPDATE_GAME_LIFE_COUNT"));
        dialog.show();
        return true;
    }

    public static boolean showExtraLifeDialog(LoadingActivity activity) {
        // Shown only with zero lives, extra energy available and the daily flag set; the flag is
        // cleared after showing, so the dialog does not repeat until the flag is set again.
        if (UserDataManager.getUserData().getGameLifeCount() != 0 || !AppPrefs.hasExtraEnergy() || !UserDataManager.getUserData().isDailyExitGameLifeExtra()) {
            return false;
        }

        int extraLife = 3;
        OfflineLifeCountDialog dialog = OfflineLifeCountDialog.create(activity.getSupportFragmentManager(), extraLife, "extra");
        dialog.setOnDisMissListener(dialog1 -> EventBus.getDefault().post("EVENT_UPDATE_GAME_LIFE_COUNT"));
        dialog.show();
        UserDataManager.getUserData().setDailyExitGameLifeExtra(false);
        return true;
    }
}
