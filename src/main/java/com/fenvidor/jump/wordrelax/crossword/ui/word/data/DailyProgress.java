/*
 * Stores the daily-puzzle session: check points drawn by DailyPuzzleUtil, an index into them, and
 * the words and hint letters found at the current point. Changes are saved through
 * PlayerStats.saveBoard. isActive rolls the day over: if time falls on another day, it redraws the
 * check points, zeroes progress and empties both lists. advanceProgress moves to the next check
 * point and clears the lists. Once the index reaches the list size, isActive returns false. The
 * prop and bomb objects are created on first access, so a null read from storage yields a fresh
 * object.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.DailyPuzzleUtil;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DailyProgress implements Serializable {
    /**
     * Gson reads and writes saved data by these SerializedName keys, so renaming a key stops
     * existing saves from loading into that field.
     */
    @SerializedName("time")
    private long time;

    @SerializedName("check_points")
    private List<Integer> checkPoints = new ArrayList<>();
    @SerializedName("current_progress")
    private int currentProgress;

    @SerializedName("words")
    private List<Word> words = new ArrayList<>();
    @SerializedName("tips_alphabets")
    private List<Alphabet> alphabets = new ArrayList<>();

    @SerializedName("props_data")
    private PropsStock propsData;
    @SerializedName("bomb_data")
    private BombData bombData;

    private void refreshCheckPoints() {
        checkPoints.clear();
        // Replaces the whole list and restamps time, so the day check in isActive starts from now.
        checkPoints.addAll(DailyPuzzleUtil.shuffleLuckyNumbers());
        time = TimeManager.getInstance().getCurrentTime();
    }

    private void resetProgress() {
        refreshCheckPoints();

        currentProgress = 0;
        words.clear();
        alphabets.clear();

        PlayerStats.saveBoard(this);
    }

    public void addAlphabet(Alphabet alphabet) {
        // Relies on Alphabet.equals by name and point, so adding the same cell again in a new
        // state is ignored and the stored entry stays.
        if (!alphabets.contains(alphabet)) {
            alphabets.add(alphabet);
            PlayerStats.saveBoard(this);
        }
    }

    /**
     * Removes every stored hint cell that belongs to the word, and saves once only if at least one
     * was removed.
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
            PlayerStats.saveBoard(this);
        }
    }

    /**
     * Moves to the next check point and drops the letters and words found on the previous one.
     */
    public void advanceProgress() {
        currentProgress += 1;
        words.clear();
        alphabets.clear();

        PlayerStats.saveBoard(this);
    }


    public BombData getBombData() {
        if (bombData == null) {
            bombData = new BombData();
        }
        return bombData;
    }

    /**
     * Past the end it returns the last entry: progress 5 with 5 entries reads index 4. With an
     * empty list the get on index -1 throws.
     */
    public int getCheckPoint() {
        if (currentProgress < checkPoints.size()) {
            return checkPoints.get(currentProgress);
        }
        return checkPoints.get(checkPoints.size() - 1);
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public PropsStock getPropsData() {
        if (propsData == null) {
            propsData = new PropsStock();
        }
        return propsData;
    }

    public List<Alphabet> getAlphabets() {
        return alphabets;
    }

    public List<Word> getWords() {
        return words;
    }

    /**
     * Also has an effect: a stale day triggers resetProgress, which saves before the comparison
     * runs.
     */
    public boolean isActive() {
        if (!DateUtils.isSameDay(time, TimeManager.getInstance().getCurrentTime())) {
            resetProgress();
        }
        return currentProgress < checkPoints.size();
    }

    public void setPropsData(PropsStock propsData) {
        this.propsData = propsData;
        PlayerStats.saveBoard(this);
    }

    public void setBombData(BombData bombData) {
        this.bombData = bombData;
        PlayerStats.saveBoard(this);
    }

    public void addWord(Word word) {
        if (!words.contains(word)) {
            words.add(word);
            PlayerStats.saveBoard(this);
        }
    }


}
