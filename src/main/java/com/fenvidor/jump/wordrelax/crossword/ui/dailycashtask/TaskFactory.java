/*
 * Builds the day's task list from an activity count and maps each task's numeric type to the
 * controller that shows and runs it. createTaskList picks a fixed set of types and task ids
 * depending on whether the count is non-positive, odd or even. createTaskInfo then seeds each
 * task's starting progress and target from the saved user data and the mini wall state.
 * TaskInfo.getController calls back into createController lazily, so the type numbers used in both
 * methods must stay in step.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller.ExitTaskController;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller.FinishTaskController;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller.InviteTaskController;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller.MiniWallTaskController;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller.ProgressTaskController;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller.ShareTaskController;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller.TaskController;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskInfo;

import java.util.ArrayList;

public class TaskFactory {

    /**
     * Any type not listed, including 1, falls through to the share controller. Type 3 gets a mini
     * wall controller even though createTaskList never adds it.
     */
    public static TaskController createController(TaskInfo taskInfo) {
        switch (taskInfo.getType()) {
            case 2:
                return new FinishTaskController(taskInfo);
            case 6:
                return new ProgressTaskController(taskInfo);
            case 3:
                return new MiniWallTaskController(taskInfo);
            case 4:
                return new InviteTaskController(taskInfo);
            case 5:
                return new ExitTaskController(taskInfo);
            default:
                return new ShareTaskController(taskInfo);
        }
    }

    /**
     * Example: a count of 0 gives share (id 1) and finish (id 3). A count of 3 gives progress,
     * invite and finish with ids 2, 5 and 6. A count of 4 gives exit, invite and progress with ids
     * 7, 8 and 9.
     */
    public static ArrayList<TaskInfo> createTaskList(int activeCount) {
        ArrayList<TaskInfo> tasks = new ArrayList<>();
        if (activeCount <= 0) {
            tasks.add(createTaskInfo(1, activeCount, 1));
            tasks.add(createTaskInfo(2, activeCount, 3));
        } else if (activeCount % 2 == 1) {
            tasks.add(createTaskInfo(6, activeCount, 2));
            tasks.add(createTaskInfo(4, activeCount, 5));
            tasks.add(createTaskInfo(2, activeCount, 6));
        } else {
            tasks.add(createTaskInfo(5, activeCount, 7));
            tasks.add(createTaskInfo(4, activeCount, 8));
            tasks.add(createTaskInfo(6, activeCount, 9));
        }
        return tasks;
    }

    private static TaskInfo createTaskInfo(int type, int activeCount, int taskId) {
        UserDataModel userData = UserDataManager.getUserData();
        switch (type) {
            case 2:
                // finish puzzles: progress starts from the puzzles already solved
                int current = userData.getGameData().getCheckPoint();
                // Progress starts one below the saved check point, so a check point of 12 starts
                // at 11. It is not capped at the target here.
                current--;
                int maxFinish;
                // The target grows with the count: 20 at 0 or below, 40 at 1, and 50 from 2 up, so
                // a count of 3 gets 50.
                if (activeCount <= 0) {
                    maxFinish = 20;
                } else if (activeCount <= 1) {
                    maxFinish = 40;
                } else {
                    maxFinish = 50;
                }
                return new TaskInfo(type, activeCount, current, maxFinish, taskId);
            case 6:
                int max;
                // From createTaskList, a count of 1 gets 3 and counts of 2 or more, such as 3 or
                // 4, get 5.
                if (activeCount <= 1) {
                    max = 3;
                } else {
                    max = 5;
                }

                return new TaskInfo(type, activeCount, 0, max, taskId);
            case 3:
                // A nonzero dlState makes the task start complete at 1 of 1. Otherwise it breaks
                // to the 0 of 1 result at the end.
                if (AppStorage.getMiniWallModel().dlState != 0) {
                    return new TaskInfo(type, activeCount, 1, 1, taskId);
                }
                break;
            case 4:
                return new TaskInfo(type, activeCount, 0, 2, taskId);
            case 5:
                return new TaskInfo(type, activeCount, 0, 5, taskId);
            default:
                // share task
                if (userData.isShareToFacebook()) {
                    return new TaskInfo(type, activeCount, 1, 1, taskId);
                }
                break;
        }
        // Reached only through the breaks from type 3 and the default case.
        return new TaskInfo(type, activeCount, 0, 1, taskId);
    }


}
