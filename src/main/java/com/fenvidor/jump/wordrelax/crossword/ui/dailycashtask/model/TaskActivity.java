/*
 * Holds one activity period's tasks, loaded under Gson field names, and records task progress by
 * type. addProgress updates the first task of a given type. It logs a statistics event when that
 * task completes, and when every task is done it logs another and asks ActivityInfoPresenter to
 * claim the active id.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.cashtask.ActivityInfoPresenter;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskActivity implements Serializable {
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("task_infos")
    private ArrayList<TaskInfo> taskInfos;
    @SerializedName("active_id")
    private int activeId;
    @SerializedName("cash_active_id")
    private int cashActiveId;

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public void setCashActiveId(int cashActiveId) {
        this.cashActiveId = cashActiveId;
    }

    public int getActiveId() {
        return activeId;
    }

    public long getEndTime() {
        return endTime;
    }

    public ArrayList<TaskInfo> getTaskInfos() {
        return taskInfos;
    }

    /**
     * A null or empty list counts as not completed, so an activity with no tasks never reports
     * done.
     */
    public boolean isAllCompleted() {
        if (taskInfos == null || taskInfos.isEmpty()) {
            return false;
        }
        for (TaskInfo taskInfo : taskInfos) {
            if (!taskInfo.isComplete()) {
                return false;
            }
        }
        return true;
    }

    public boolean isCashActive() {
        // A cash id of zero or below is never active. For example, cash 7 with active 7 gives
        // true, and cash 7 with active 8 gives false.
        return cashActiveId > 0 && cashActiveId == activeId;
    }

    public void setTaskInfos(ArrayList<TaskInfo> taskInfos) {
        this.taskInfos = taskInfos;
    }

    public void addProgress(int type) {
        addProgress(type, 1);
    }

    /**
     * The loop stops at the first task of this type whether or not it changes it, so a second task
     * of the same type is never updated.
     */
    public void addProgress(int type, int progress) {
        if (taskInfos != null && taskInfos.size() > 0) {
            for (TaskInfo taskInfo : taskInfos) {
                if (taskInfo.getType() == type) {
                    if (taskInfo.isComplete()) {
                        return;
                    } else {
                        // finish-puzzle tasks take an absolute value, the others are incremented
                        if (type == 2) {
                            // Type 2 treats progress as an absolute count clamped to max. With max
                            // 40, passing 45 stores 40 and passing 12 stores 12, even if 12 is
                            // below the stored value.
                            if (progress >= taskInfo.getMax()) {
                                taskInfo.setProgress(taskInfo.getMax());
                            } else {
                                taskInfo.setProgress(progress);
                            }
                        } else {
                            // Other types add the amount, so 2 plus 1 gives 3. No cap is applied.
                            progress = taskInfo.getProgress() + progress;
                            taskInfo.setProgress(progress);
                        }
                        if (taskInfo.isComplete()) {
                            // The event name embeds the task's toString, so it carries all of the
                            // task's fields.
                            StatisticalManager.getInstance().
                                    sendAllEvent(MoneyApplication.getAppContext(), "happy_mission" + taskInfo + "_complete");
                        }
                        // This check runs after each update, so the claim happens on the call that
                        // completes the last task. Later calls return early at the completion
                        // check.
                        if (isAllCompleted()) {
                            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "happy_mission_all_complete");
                            ActivityInfoPresenter infoPresenter = new ActivityInfoPresenter();
                            infoPresenter.claimTask(activeId);
                        }
                        return;
                    }
                }
            }
        }
    }
}
