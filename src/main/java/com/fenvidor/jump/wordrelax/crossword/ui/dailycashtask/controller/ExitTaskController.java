/*
 * Shows type 5 tasks with an exit icon and a progress-of-max text from the progression string. Its
 * action just finishes the hosting activity.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;

public class ExitTaskController extends TaskController {
    public ExitTaskController(TaskInfo taskInfo) {
        super(taskInfo);
    }

    @Override
    public int getIconRes() {
        return R.mipmap.icon_task_exit;
    }

    @Override
    public String getDescription(Context context) {
        // Progress and max fill the string's two format arguments. The same string is used by
        // ProgressTaskController.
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
