/*
 * Shows type 4 tasks with a referral icon and a text that names only the target count. Its action
 * opens the invite dialog through the activity's support fragment manager.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;
import com.fenvidor.jump.wordrelax.crossword.ui.main.InviteDialog;

public class InviteTaskController extends TaskController {
    public InviteTaskController(TaskInfo taskInfo) {
        super(taskInfo);
    }

    @Override
    public int getIconRes() {
        return R.mipmap.icon_task_refer;
    }

    @Override
    public String getDescription(Context context) {
        // Only max is passed, so progress toward the target of 2 set by TaskFactory does not
        // appear in the text.
        return context.getString(R.string.daily_mile_refer, getMax());
    }

    @Override
    public int getButtonRes() {
        return R.string.daily_btn_go;
    }

    @Override
    public void execute(FragmentActivity activity) {
        InviteDialog
                .create(activity.getSupportFragmentManager())
                .show();
    }
}
