/*
 * Stores one level's layout and progress: grid size, cell letters, main and extra words, the
 * letter pool, and the chapter and check point counters. Callers fill it through setters. The
 * chapter getters then derive display values from checkPoint, chapterStart and chapterCount.
 * getTotalChapters, getDisplayStart and isChapterComplete all treat checkPoint 1 as a chapter that
 * holds only that one check point. findUnusedWord walks words in list order, so the order given to
 * setWords decides which word it returns.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

import java.io.Serializable;
import java.util.List;

public class GameModel implements Serializable {
    /**
     * Grid width in cells; BombViewJump passes it with a cell's point to PlayerStats.toIndex to
     * find that cell's view in the grid.
     */
    private int column;

    private int row;

    private List<Alphabet> alphabets;

    private List<Word> words;

    private List<Word> extras;

    private List<String> letters;

    private int chapterId;//当前是第几章节

    private int checkPoint;//目前游戏进展到第几关了

    private int chapterCount;//每个章节有多少关

    /**
     * Check point number at which the current chapter begins; getDisplayStart, isAtChapterStart
     * and isChapterComplete all measure from it.
     */
    private int chapterStart;

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setExtras(List<Word> extras) {
        this.extras = extras;
    }

    public void setChapterStart(int chapterStart) {
        this.chapterStart = chapterStart;
    }

    public void setWords(List<Word> words) {
        this.words = words;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public List<Alphabet> getAlphabets() {
        return alphabets;
    }

    public int getTotalChapters() {
        // Check point 1 reports a single chapter; any other check point reports chapterCount.
        return checkPoint == 1 ? 1 : chapterCount;
    }

    public int getChapterId() {
        return chapterId;
    }

    /**
     * Check point 1 gives 1. In chapter 1 the start is shifted by one, so chapterStart 2 gives 3;
     * other chapters return chapterStart as is.
     */
    public int getDisplayStart() {
        if (checkPoint == 1) return 1;
        return chapterId == 1 ? chapterStart + 1 : chapterStart;
    }

    public int getCheckPoint() {
        return checkPoint;
    }

    public int getColumn() {
        return column;
    }

    public List<Word> getExtras() {
        return extras;
    }

    public List<String> getLetters() {
        return letters;
    }

    /**
     * Returns the first word in list order whose used flag is false, or null once every word is
     * used; setWords must have been called first.
     */
    public Word findUnusedWord() {
        for (Word word : words) {
            if (!word.isUsed()) {
                return word;
            }
        }
        return null;
    }

    public int getRow() {
        return row;
    }

    public List<Word> getWords() {
        return words;
    }

    public boolean isAtChapterStart() {
        // Check point 2 counts as a chapter start whatever chapterStart holds.
        return checkPoint == chapterStart || checkPoint == 2;
    }

    @Override
    public String toString() {
        return "GameModel{" +
                "column=" + column +
                ", row=" + row +
                ", alphabets=" + alphabets +
                ", words=" + words +
                ", extras=" + extras +
                ", letters=" + letters +
                ", chapterId=" + chapterId +
                ", checkPoint=" + checkPoint +
                ", chapterCount=" + chapterCount +
                ", chapterStart=" + chapterStart +
                '}';
    }

    public boolean isChapterComplete() {
        // Counts check points from chapterStart inclusive: with chapterStart 5 and chapterCount 4,
        // check point 8 gives 8 - 5 + 1 = 4, which completes the chapter; check point 1 completes
        // on its own.
        return ((checkPoint - chapterStart + 1) == chapterCount) || checkPoint == 1;
    }

    public void setAlphabets(List<Alphabet> alphabets) {
        this.alphabets = alphabets;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
    }

    public void setCheckPoint(int checkPoint) {
        this.checkPoint = checkPoint;
    }
}
