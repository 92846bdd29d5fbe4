/*
 * Shows type 6 tasks with a progression icon and a progress-of-max text. Its action finishes the
 * hosting activity.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;

public class ProgressTaskController extends TaskController {
    public ProgressTaskController(TaskInfo taskInfo) {
        super(taskInfo);
    }

    @Override
    public int getIconRes() {
        return R.mipmap.icon_task_progression;
    }

    @Override
    public String getDescription(Context context) {
        // TaskFactory gives these tasks a start of 0 and a target of 3 or 5, so a fresh task reads
        // 0 of 3 or 0 of 5.
        return context.getString(R.string.daily_mile_progression, getProgress(), getMax());
    }

    @Override
    public int getButtonRes() {
        return R.string.daily_btn_go;
    }

    @Override
    public void execute(FragmentActivity activity) {
        activity.finish();
    }
}
