package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Share flags stored inside UserDataModel. getShareModel creates this object on demand, so both
 * flags start out false. It has setters because the app updates it locally.
 */
public class ShareModel implements Serializable {

    @SerializedName("share_task_complete")
    private boolean shareTaskComplete;

    @SerializedName("share_user")
    private boolean shareUser;

    public void setShareTaskComplete(boolean shareTaskComplete) {
        this.shareTaskComplete = shareTaskComplete;
    }

    public void setShareUser(boolean shareUser) {
        this.shareUser = shareUser;
    }

    public boolean isShareTaskComplete() {
        return shareTaskComplete;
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
