/*
 * Stores the player's main-puzzle progress: check point and chapter, a daily game counter, and
 * extra words, hint letters and found words for the current check point. It also tracks which
 * app-ad packages were rewarded. Most mutators save at once through PlayerStats.saveProgress.
 * setHintCount, setUnlockedCheckPoint, setCheckPoint, addExtra and setChapterId do not save, so
 * their changes reach storage only with a later save. setCheckPoint ties the per-level lists to a
 * level by emptying them whenever the check point changes.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameData implements Serializable {
    /**
     * Public field. Writing it directly skips the list clearing that setCheckPoint does, and a
     * value of 0 is read as 1 by getCheckPoint.
     */
    @SerializedName("check_point")
    public int checkPoint;

    @SerializedName("chapter_id")
    public int chapterId;

    @SerializedName("last_game_time")
    private long lastGameTime; // 最后一次游戏的时间
    @SerializedName("game_count")
    private int gameCount; // 单日游戏数量
    /**
     * recordGame resets it to 0 together with gameCount on a new day. No other method in this
     * class changes it.
     */
    @SerializedName("half_limit_count")
    private int halfLimitCount;

    @SerializedName("extra_words")
    private List<String> extras = new ArrayList<>();
    // 当前关卡包含的额外词汇，下一关时清空列表

    @SerializedName("current_app_ad_pkg")
    private String currentAppAdPkg;
    @SerializedName("current_app_ad_reward")
    private RewardItem currentAppAdReward;
    /**
     * addRewardedAppAdPkg keeps it free of duplicates, but addRewardedAppAdPkgs appends its whole
     * argument unchecked.
     */
    @SerializedName("rewarded_app_ad_pkgs")
    private List<String> rewardedAppAdPkgs = new ArrayList<>();


    @SerializedName("words")
    private List<Word> words = new ArrayList<>();
    @SerializedName("tips_alphabets")
    private List<Alphabet> alphabets = new ArrayList<>();
    @SerializedName("hint_count")
    private int hintCount; // 提示的数量
    @SerializedName("unlocked_check_point")
    private int unlockedCheckPoint;
    @SerializedName("use_server_data")
    private boolean useServerData;

    public void setCurrentAppAdReward(RewardItem currentAppAdReward) {
        this.currentAppAdReward = currentAppAdReward;
        PlayerStats.saveProgress(this);
    }

    public void addRewardedAppAdPkg(String pkg) {
        if (!rewardedAppAdPkgs.contains(pkg)) {
            rewardedAppAdPkgs.add(pkg);
            PlayerStats.saveProgress(this);
        }
    }

    public boolean hasExtra(String extra) {
        return extras.contains(extra);
    }

    public boolean hasRewardedAppAdPkg(String pkg) {
        return rewardedAppAdPkgs.contains(pkg);
    }

    public void setCurrentAppAdPkg(String pkg) {
        // TextUtils.equals treats two nulls as equal, so it saves only on a real change, including
        // a change to or from null.
        if (!TextUtils.equals(pkg, currentAppAdPkg)) {
            currentAppAdPkg = pkg;
            PlayerStats.saveProgress(this);
        }
    }

    /**
     * Counts games per calendar day. When the last game fell on another day, both counters
     * restart, so the first game of a day leaves gameCount at 1.
     */
    public void recordGame() {
        long curTime = TimeManager.getInstance().getCurrentTime();
        if (!DateUtils.isSameDay(curTime, lastGameTime)) {
            gameCount = 0;
            halfLimitCount = 0;
        }
        gameCount += 1;
        lastGameTime = curTime;
        PlayerStats.saveProgress(this);
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getCheckPoint() {
        // Reads an unset 0 as check point 1, so a fresh object starts on level 1 while the raw
        // field still holds 0.
        return checkPoint == 0 ? 1 : checkPoint;
    }

    public String getCurrentAppAdPkg() {
        return currentAppAdPkg;
    }

    public RewardItem getCurrentAppAdReward() {
        return currentAppAdReward;
    }

    public int getExtrasCount() {
        return extras.size();
    }

    public List<String> getExtras() {
        return extras;
    }

    public int getHintCount() {
        return hintCount;
    }

    public List<String> getRewardedAppAdPkgs() {
        return rewardedAppAdPkgs;
    }

    public List<Alphabet> getAlphabets() {
        return alphabets;
    }

    public int getUnlockedCheckPoint() {
        return unlockedCheckPoint;
    }

    public List<Word> getWords() {
        return words;
    }

    @Override
    public String toString() {
        return "GameData{checkPoint=" + this.checkPoint + ", chapterId=" + this.chapterId + ", lastGameTime=" + this.lastGameTime + ", gameCount=" + this.gameCount + ", halfLimitCount=" + this.halfLimitCount + ", extras=" + this.extras + ", currentAppAdPkg='" + this.currentAppAdPkg + '\'' + ", currentAppAdReward=" + this.currentAppAdReward + ", rewardedAppAdPkgs=" + this.rewardedAppAdPkgs + ", words=" + this.words + ", alphabets=" + this.alphabets + ", hintCount=" + this.hintCount + ", useServerData=" + this.useServerData + '}';
    }

    public void setHintCount(int hintCount) {
        this.hintCount = hintCount;
    }

    public void setUnlockedCheckPoint(int unlockedCheckPoint) {
        this.unlockedCheckPoint = unlockedCheckPoint;
    }

    /**
     * A null list is ignored. Otherwise every entry is appended, even one already present, and
     * then it saves.
     */
    public void addRewardedAppAdPkgs(List<String> pkgs) {
        if (pkgs != null) {
            rewardedAppAdPkgs.addAll(pkgs);
            PlayerStats.saveProgress(this);
        }
    }

    /**
     * Relies on Alphabet.equals by name and point, and saves only if at least one cell was
     * removed.
     */
    public void removeAlphabets(Word word) {
        boolean flag = false;
        for (Alphabet alphabet : word.getAlphabets()) {
            if (alphabets.contains(alphabet)) {
                alphabets.remove(alphabet);
                flag = true;
            }
        }
        if (flag) {
            PlayerStats.saveProgress(this);
        }
    }

    public void addAlphabet(Alphabet alphabet) {
        if (!alphabets.contains(alphabet)) {
            alphabets.add(alphabet);
            PlayerStats.saveProgress(this);
        }
    }

    public void addWord(Word word) {
        if (!words.contains(word)) {
            words.add(word);
            PlayerStats.saveProgress(this);
        }
    }

    /**
     * A different value empties extras, words and hint letters, and setting the same value keeps
     * them. For example, moving from 4 to 5 clears the lists, while 5 to 5 keeps them.
     */
    public void setCheckPoint(int checkPoint) {
        if (this.checkPoint != checkPoint) {
            extras.clear();
            words.clear();
            alphabets.clear();
        }
        this.checkPoint = checkPoint;
    }

    /**
     * Skips duplicates but does not save.
     */
    public void addExtra(String extra) {
        if (!extras.contains(extra)) {
            extras.add(extra);
        }
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }
}
