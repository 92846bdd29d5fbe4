/*
 * Keeps three share-related flags that are stored inside UserDataModel. Two of them have setters;
 * share_lock is filled only by deserialization.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareModel implements Serializable {

    /**
     * Defaults to false. UserDataModel.getShareModel() creates a fresh instance with all three
     * flags false when none was stored.
     */
    @SerializedName("share_task_complete")
    private boolean shareTaskComplete;

    @SerializedName("share_user")
    private boolean shareUser;

    /**
     * Set by the server to stop share rewards for this user.
     */
    @SerializedName("share_lock")
    private boolean shareLock;

    public void setShareTaskComplete(boolean shareTaskComplete) {
        this.shareTaskComplete = shareTaskComplete;
    }

    public void setShareUser(boolean shareUser) {
        this.shareUser = shareUser;
    }

    public boolean isShareTaskComplete() {
        return shareTaskComplete;
    }

    /**
     * This flag has no setter, so its value is whatever the JSON held, or false if the key was
     * missing.
     */
    public boolean isShareLock() {
        return shareLock;
    }

    public boolean isShareUser() {
        return shareUser;
    }

    @Override
    public String toString() {
        return "ShareModel{" +
                "shareUser=" + shareUser +
                ", shareTaskComplete=" + shareTaskComplete +
                '}';
    }
}
