/*
 * Base class for per-type task views. Subclasses supply the icon, text, button and action, while
 * progress, max and completion are read through the wrapped TaskInfo. Because nothing is copied, a
 * controller always reflects that info's current values.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;

public abstract class TaskController {
    protected TaskInfo taskInfo;

    public TaskController(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    @StringRes
    public int getTitleRes() {
        return R.string.daily_mile_title;
    }

    @DrawableRes
    public abstract int getIconRes();

    public abstract String getDescription(Context context);

    @StringRes
    public abstract int getButtonRes();

    public abstract void execute(FragmentActivity activity);

    public int getProgress() {
        return taskInfo.getProgress();
    }

    public int getMax() {
        return taskInfo.getMax();
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    /**
     * A task is complete once progress reaches or passes max, so 1 of 1 counts as complete and a
     * max of 0 is complete at once.
     */
    public boolean isComplete() {
        return getProgress() >= getMax();
    }
}
