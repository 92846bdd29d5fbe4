/*
 * Holds four boolean flags (invite complete, event sent, invite shown, cash record) and the time
 * of a first invite click. Gson reads and writes each one under its snake_case key. Every field
 * has a setter, and every field except inviteShown has a getter. Unset fields stay false or 0
 * until parsed or set.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirstCashGuideModel implements Serializable {

    /**
     * A long with no unit enforced here; whatever setFirstInviteClickTime receives, including 0,
     * is stored as is.
     */
    @SerializedName("first_invite_click_time")
    private long firstInviteClickTime;

    @SerializedName("event_send")
    private boolean eventSend;

    @SerializedName("invite_complete")
    private boolean inviteComplete;

    /**
     * Set once the invite cash card has been on screen.
     */
    @SerializedName("invite_shown")
    private boolean inviteShown;

    public void setFirstInviteClickTime(long firstInviteClickTime) {
        this.firstInviteClickTime = firstInviteClickTime;
    }

    public void setEventSend(boolean eventSend) {
        this.eventSend = eventSend;
    }

    public void setInviteShown(boolean inviteShown) {
        this.inviteShown = inviteShown;
    }

    public void setInviteComplete(boolean inviteComplete) {
        this.inviteComplete = inviteComplete;
    }

    public long getFirstInviteClickTime() {
        return firstInviteClickTime;
    }

    /**
     * Backed by the cash_record field declared below; returns false until parsed or set.
     */
    public boolean isCashRecord() {
        return cashRecord;
    }

    public boolean isEventSend() {
        return eventSend;
    }

    public boolean isInviteComplete() {
        return inviteComplete;
    }

    @SerializedName("cash_record")
    private boolean cashRecord;

    @Override
    public String toString() {
        return "FirstCashGuideModel{" +
                "inviteComplete=" + inviteComplete +
                ", firstInviteClickTime=" + firstInviteClickTime +
                ", eventSend=" + eventSend +
                ", cashRecord=" + cashRecord +
                '}';
    }

    /**
     * Declared after toString but pairs with isCashRecord above; it overwrites the parsed
     * cash_record value.
     */
    public void setCashRecord(boolean cashRecord) {
        this.cashRecord = cashRecord;
    }
}
