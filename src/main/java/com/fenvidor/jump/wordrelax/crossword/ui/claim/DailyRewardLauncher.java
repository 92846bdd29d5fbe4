/*
 * Chooses which daily-reward dialog to open from the stored records and the start of today. It may
 * first clear the records, then shows either the missed-day dialog or the regular one, and passes
 * the caller's dismiss listener to whichever dialog opens.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.claim;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;

import java.util.ArrayList;

public class DailyRewardLauncher {

    public static void show(@NonNull final FragmentManager manager, @Nullable final BaseDialogFragment.OnDismissListener onDisMissListener) {

        long todayStart = DateUtils.getDayStart(TimeManager.getInstance().getCurrentTime()).getTime();
        ArrayList<DailyRewardRecord> records = AppStorage.getDailyRewardData();
        boolean needMissedDialog = false;

        if (records != null && records.size() > 0) {

            // A full seven-day cycle ends once today is past the seventh record's day. The records
            // are then cleared, so the regular dialog starts a new cycle.
            if (records.size() == 7 && todayStart > records.get(6).dailyStartTime) {
                ArrayList<DailyRewardRecord> emptyRecords = new ArrayList<>();
                AppStorage.saveDailyRewardData(emptyRecords);

            } else {
                long dayDiff = DateUtils.getDayStart(TimeManager.getInstance().getCurrentTime()).getTime() - records.get(records.size() - 1).dailyStartTime;
                // The gap is measured from the last record's day start. For example, if the last
                // day is D, today D+1 gives 86,400,000 ms and the regular dialog. D+2 gives
                // 172,800,000 ms and the missed dialog. D+3 or later clears the records.
                if (dayDiff > 2 * 24 * 3600 * 1000L) {
                    ArrayList<DailyRewardRecord> emptyRecords = new ArrayList<>();
                    AppStorage.saveDailyRewardData(emptyRecords);
                } else if (dayDiff > 24 * 3600 * 1000L) {
                    needMissedDialog = true;
                }
            }
        }


        if (needMissedDialog) {
            DailyRewardMissedDialog.create(manager).setOnDisMissListener(onDisMissListener).show();
        } else {
            DailyRewardDialog.create(manager).setOnDisMissListener(onDisMissListener).show();
        }
    }
}
