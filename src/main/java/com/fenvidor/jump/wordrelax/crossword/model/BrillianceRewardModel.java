/*
 * Holds three integers (a tips count, a current level and a score) that Gson fills from the
 * brilliance_tips_count, current_level and score keys. Callers can also overwrite each one through
 * its setter. Any key missing from the JSON leaves its field at 0, and implementing Serializable
 * lets the whole object travel through Java serialization.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrillianceRewardModel implements Serializable {

    public void setBrillianceTipsCount(int brillianceTipsCount) {
        this.brillianceTipsCount = brillianceTipsCount;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @SerializedName("brilliance_tips_count")
    private int brillianceTipsCount;

    public int getBrillianceTipsCount() {
        return brillianceTipsCount;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    @SerializedName("current_level")
    private int currentLevel;

    @SerializedName("score")
    private int score;

    public int getScore() {
        return score;
    }

    @Override
    public String toString() {
        // The output lists score first even though it is declared last; the order here affects
        // only the debug text.
        return "BrillianceRewardModel{" +
                "score=" + score +
                ", brillianceTipsCount=" + brillianceTipsCount +
                ", currentLevel=" + currentLevel +
                '}';
    }
}
