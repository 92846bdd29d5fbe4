/*
 * Describes one invitee as parsed by Gson, plus two transient fields, running and rewardMoney,
 * that are filled through setters. Gson and Java serialization both skip transient fields, so they
 * come back false and 0 after parsing or deserialization and must be set again.
 * getInviteeDisplayName falls back to an id label, and isInviteeTaskComplete delegates to the
 * nested ShareCodeTask.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareCodeDataV2 implements Serializable {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public String getInviteeAvatarUrl() {
        return inviteeAvatarUrl;
    }

    public String getInviteeDisplayName() {
        // A null or empty name gives "ID:" plus the numeric id; for example, inviteeName null and
        // inviteeId 42 yield ID:42, and a missing invitee_id yields ID:0.
        if (TextUtils.isEmpty(inviteeName)) return "ID:" + inviteeId;
        return inviteeName;
    }

    public ShareCodeTask getInviteeTaskExtra() {
        return inviteeTaskExtra;
    }

    public int getInviterCoin() {
        return inviterCoin;
    }

    public int getInviterRewardExtra() {
        return inviterRewardExtra;
    }

    public float getRewardMoney() {
        return rewardMoney;
    }

    public boolean isRunning() {
        return running;
    }

    @SerializedName("ivee_order")
    private int iveeOrder;

    @SerializedName("invitee_avatar_url")
    private String inviteeAvatarUrl;

    @SerializedName("invitee_name")
    private String inviteeName;

    @SerializedName("invitee_id")
    private int inviteeId;

    @SerializedName("inviter_id")
    private int inviterId;

    @SerializedName("invitee_task_extra")
    private ShareCodeTask inviteeTaskExtra;

    @SerializedName("inviter_reward_extra")
    private int inviterRewardExtra;

    @SerializedName("invite_code")
    private String inviteCode;

    @SerializedName("inviter_coin")
    private int inviterCoin;

    private transient boolean running;

    public boolean isInviteeTaskComplete() {
        // Returns false when invitee_task_extra is absent, avoiding a null dereference; otherwise
        // ShareCodeTask decides, so progress 3 of max 3 counts as complete.
        return inviteeTaskExtra != null && inviteeTaskExtra.isComplete();
    }

    private transient float rewardMoney;

    @Override
    public String toString() {
        return "ShareCodeDataV2{" +
                "id=" + id +
                ", iveeOrder=" + iveeOrder +
                ", inviteeAvatarUrl='" + inviteeAvatarUrl + '\'' +
                ", inviteeName='" + inviteeName + '\'' +
                ", inviteeId=" + inviteeId +
                ", inviterId=" + inviterId +
                ", inviteeTaskExtra=" + inviteeTaskExtra +
                ", inviterRewardExtra=" + inviterRewardExtra +
                ", inviteCode='" + inviteCode + '\'' +
                ", inviterCoin=" + inviterCoin +
                ", running=" + running +
                ", rewardMoney=" + rewardMoney +
                '}';
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setRewardMoney(float rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    /**
     * Unlike the other two setters, this one overwrites a field that Gson also fills, so the
     * parsed inviter_reward_extra is replaced.
     */
    public void setInviterRewardExtra(int inviterRewardExtra) {
        this.inviterRewardExtra = inviterRewardExtra;
    }
}
