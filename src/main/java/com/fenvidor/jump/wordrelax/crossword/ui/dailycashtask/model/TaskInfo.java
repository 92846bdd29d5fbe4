/*
 * Serializable record of one task's type, activity count, progress, target and id, saved under
 * Gson names. The controller is transient and is built by TaskFactory on first request, so after
 * deserialization it is recreated from the restored type.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.TaskFactory;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.controller.TaskController;

import java.io.Serializable;

public class TaskInfo implements Serializable {
    @SerializedName("type")
    private int type;
    @SerializedName("active_count")
    private int activeCount;
    @SerializedName("progress")
    private int progress;
    @SerializedName("max")
    private int max;
    @SerializedName("task_id")
    private int taskId;

    private transient TaskController controller;

    public TaskInfo(int type, int activeCount, int progress, int max, int taskId) {
        this.type = type;
        this.activeCount = activeCount;
        this.progress = progress;
        this.max = max;
        this.taskId = taskId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getType() {
        return type;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public TaskController getController() {
        // The controller is cached, so repeated calls return the same controller for this task
        // info.
        if (controller == null) {
            controller = TaskFactory.createController(this);
        }
        return controller;
    }

    public boolean isComplete() {
        // Uses the same rule as TaskController.isComplete, so 3 of 3 and 4 of 3 both count as
        // complete.
        return progress >= max;
    }

    @Override
    public String toString() {
        // The controller field stays null here until getController has been called.
        return "TaskInfo{" +
                "type=" + type +
                ", activeCount=" + activeCount +
                ", progress=" + progress +
                ", max=" + max +
                ", taskId=" + taskId +
                ", taskController=" + controller +
                '}';
    }
}
