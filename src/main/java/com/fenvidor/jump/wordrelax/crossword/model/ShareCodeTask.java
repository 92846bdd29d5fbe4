/*
 * Tracks a progress count against a target. Gson fills it from the progress and max keys, or code
 * builds one through the constructor.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareCodeTask implements Serializable {

    @SerializedName("progress")
    private int progress;

    @SerializedName("max")
    private int max;

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Requires a positive max, so max 0 is never complete, even with progress 0. Progress above
     * max still counts, so 5 of 3 is complete.
     */
    public boolean isComplete() {
        return max > 0 && progress >= max;
    }

    public ShareCodeTask(int progress, int max) {
        this.progress = progress;
        this.max = max;
    }

    @Override
    public String toString() {
        return "ShareCodeTask{" +
                "progress=" + progress +
                ", max=" + max +
                '}';
    }
}
