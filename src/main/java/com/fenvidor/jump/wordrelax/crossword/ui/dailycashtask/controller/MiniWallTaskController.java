/*
 * Shows type 3 tasks with a try-app icon and a text built from two string resources. Its action
 * opens the cross promotion through IntegralWallHelper and leaves the activity open.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;
import com.fenvidor.jump.wordrelax.crossword.ui.miniwall.IntegralWallHelper;

public class MiniWallTaskController extends TaskController {
    public MiniWallTaskController(TaskInfo taskInfo) {
        super(taskInfo);
    }

    @Override
    public int getIconRes() {
        return R.mipmap.icon_task_try_app;
    }

    @Override
    public String getDescription(Context context) {
        // The inner game string is resolved first and passed as the outer string's format
        // argument, so neither progress nor max is shown.
        return context.getString(R.string.daily_mile_app, context.getString(R.string.daily_mile_game));
    }

    @Override
    public int getButtonRes() {
        return R.string.daily_btn_go;
    }

    @Override
    public void execute(FragmentActivity activity) {
        IntegralWallHelper.openCrossPromotion();
    }
}
