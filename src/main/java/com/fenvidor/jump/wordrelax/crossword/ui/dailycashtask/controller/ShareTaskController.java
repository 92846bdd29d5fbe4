/*
 * Shows share tasks, the fallback type in TaskFactory, with a share icon and a fixed text, and
 * replaces the title with the go button string. Running it hands off to the activity's
 * ShareController, so the host activity must implement that interface for any share to happen.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.ShareController;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

public class ShareTaskController extends TaskController {
    public ShareTaskController(TaskInfo taskInfo) {
        super(taskInfo);
    }

    @Override
    public int getTitleRes() {
        return R.string.daily_btn_go;
    }

    @Override
    public int getIconRes() {
        return R.mipmap.icon_task_share;
    }

    @Override
    public String getDescription(Context context) {
        return context.getString(R.string.daily_mile_share);
    }

    @Override
    public int getButtonRes() {
        return R.string.daily_btn_go;
    }

    @Override
    public void execute(FragmentActivity activity) {
        // Any other activity only gets a debug log entry, and nothing else is done.
        if (activity instanceof ShareController) {
            ((ShareController) activity).shareToFacebook();
        } else {
            Logger2.logDebug("must implements ShareController");
        }
    }
}
