/*
 * Shows type 2 tasks with a puzzle icon and a progress-of-target text. Its action finishes the
 * hosting activity.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;

public class FinishTaskController extends TaskController {
    public FinishTaskController(TaskInfo taskInfo) {
        super(taskInfo);
    }

    @Override
    public int getIconRes() {
        return R.mipmap.icon_task_puzzle;
    }

    @Override
    public String getDescription(Context context) {
        // The starting progress comes from the check point minus one and is uncapped. Later
        // updates through TaskActivity.addProgress are clamped to max.
        return context.getString(R.string.daily_mile_puzzle, getProgress(), getMax());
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
