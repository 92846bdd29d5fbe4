/*
 * Gson-mapped, Serializable record of the wall's progress. It holds the download state, a coin
 * track with one shared coinState and a level, and count/state pairs for the spin, egg, slot and
 * doll tasks, plus a knife state with no count. resetIfNotToday compares the stored time with
 * TimeManager's clock, zeroes the daily task fields when the day differs, and saves the result.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.miniwall;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;

import java.io.Serializable;

/**
 * Fields are public and read or written directly by the dialog and WallItem, which save the whole
 * object back through AppStorage.
 */
public class MiniWallModel implements Serializable {
    // dl_state
    @SerializedName("dl_state")
    public int dlState;
    // coin
    @SerializedName("coin")
    public int coin;
    // coin_level
    @SerializedName("coin_level")
    public int coinLevel;
    // coin_state
    @SerializedName("coin_state")
    public int coinState;
    // spin_count
    @SerializedName("spin_count")
    public int spinCount;
    // spin_state
    @SerializedName("spin_state")
    public int spinState;
    // egg_count
    @SerializedName("egg_count")
    public int eggCount;
    // egg_state
    @SerializedName("egg_state")
    public int eggState;
    // slot_count
    @SerializedName("slot_count")
    public int slotCount;
    // slot_state
    @SerializedName("slot_state")
    public int slotState;
    // doll_count
    @SerializedName("doll_count")
    public int dollCount;
    // doll_state
    @SerializedName("doll_state")
    public int dollState;
    // knife_state
    @SerializedName("knife_state")
    public int knifeState;

    /**
     * Reference timestamp that resetIfNotToday compares against the current time to decide whether
     * a new day has started.
     */
    @SerializedName("time")
    public long time;


    /**
     *
     * 检查时间变化，如果不是同一天，则重置每日任务状态
     *
     */
    public void resetIfNotToday() {

                // 如果不是同一天，重置每日任务
                if (!DateUtils.isSameDay(time, TimeManager.getInstance().getCurrentTime())) {
                    // 重置每日任务（次数重置，状态为0）
                    spinCount = 0;
                    spinState = 0;
                    eggCount = 0;
                    eggState = 0;
                    slotCount = 0;
                    slotState = 0;
                    dollCount = 0;
                    dollState = 0;
                    // dlState, coin, coinLevel and coinState are left alone, so download progress
                    // and coin milestones carry over across days.
                    knifeState = 0;
                    // Saved right away, so the reset persists even if the caller drops this
                    // instance.
                    AppStorage.saveMiniWallModel(this, true);
                }

    }

    @Override
    public String toString() {
        return "MiniWallModel{" +
                "dlState=" + dlState +
                ", coin=" + coin +
                ", coinLevel=" + coinLevel +
                ", coinState=" + coinState +
                ", spinCount=" + spinCount +
                ", spinState=" + spinState +
                ", eggCount=" + eggCount +
                ", eggState=" + eggState +
                ", slotCount=" + slotCount +
                ", slotState=" + slotState +
                ", dollCount=" + dollCount +
                ", dollState=" + dollState +
                ", knifeState=" + knifeState +
                ", time=" + time +
                '}';
    }
}
