/*
 * Describes one word on the crossword grid: its orientation, its ordered Alphabet cells, its
 * letter count and name, and its play state. A layout word is built by setStartAlphabet, then
 * appendAlphabet for each next adjacent cell, then buildName to derive name and count. setUsed
 * records when the word was first solved and, for main words only, persists it through
 * PlayerStats. checkAnswer compares a guess against name and returns a result code.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.data;

import android.text.TextUtils;

import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Body class holding all the infomation about a word.
 *
 */
public class Word implements Serializable {
    //数组坐标中的方向 水平 竖直
    private int orientation;
    //单词名称
    private String name;
    //开始字母
    private Alphabet startAlphabet;
    //单词中所有字母
    private java.util.List<Alphabet> alphabets;

    //单词中字母个数
    private int count;
    //是否是附加单词
    private boolean isExtra;

    //是否使用过
    private boolean used;


    /**
     * Time from TimeManager when used first went from false to true; 0 means never.
     */
    private long okTime;

    public Word(String name, boolean isExtra) {
        this.name = name;
        this.isExtra = isExtra;
    }

    /**
     * okTime is set only on the first false-to-true change while it is still 0, so clearing and
     * setting used again keeps the first time. Main words are saved on every call, even when the
     * value does not change.
     */
    public void setUsed(boolean used) {
        //单词被用过了
        if (okTime == 0 && !this.used && used) {
            okTime = TimeManager.getInstance().getCurrentTime();
        }
        this.used = used;
        if (!isExtra) {
            //保存当前体配置
            PlayerStats.saveWord(this);
            //保存通过单词
            PlayerStats.storeWord(this);
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * used and okTime are left out, so a solved and an unsolved copy of the same word compare
     * equal; hashCode uses the same fields, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Word.class != o.getClass()) return false;
        Word word = (Word) o;
        return orientation == word.orientation &&
                count == word.count &&
                isExtra == word.isExtra &&
                Objects.equals(name, word.name) &&
                Objects.equals(startAlphabet, word.startAlphabet) &&
                Objects.equals(alphabets, word.alphabets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                orientation, name, startAlphabet, alphabets, count, isExtra);
    }

    /**
     * 根据所有字母拼出单词名称
     */
    public boolean buildName() {
        // Fewer than two letters returns false and leaves name and count unchanged; cells A, B, C
        // give name "ABC" and count 3.
        if (alphabets == null || alphabets.size() < 2) return false;

        count = alphabets.size();

        name = "";
        for (Alphabet a : alphabets) {
            name += a.getName();
        }
        return true;
    }


    public java.util.List<Alphabet> getAlphabets() {
        return alphabets;
    }

    public String getName() {
        return name;
    }


    public long getOkTime() {
        return okTime;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean hasNoAlphabets() {
        return alphabets == null || alphabets.isEmpty();
    }

    public boolean isUsed() {
        return used;
    }

    /**
     * Resets the layout fields only; orientation, isExtra, used and okTime keep their values.
     */
    public void clear() {
        alphabets = null;
        count = 0;
        name = null;
        startAlphabet = null;
    }

    @Override
    public String toString() {
        return "Word{" +
                "orientation=" + orientation +
                ", name='" + name + '\'' +
                ", startAlphabet=" + startAlphabet +
                ", alphabets=" + alphabets +
                ", count=" + count +
                '}';
    }

    /**
     * Replaces any existing cell list with a new one holding only this start cell, so it must come
     * before appendAlphabet.
     */
    public void setStartAlphabet(Alphabet startAlphabet) {
        this.startAlphabet = startAlphabet;
        this.alphabets = new ArrayList<>();
        alphabets.add(startAlphabet);
    }

    public Word(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Builds the copy through Word(orientation), so isExtra, used and okTime are reset.
     * setAlphabets then assigns the original's list reference, so appending to either word changes
     * both.
     */
    @Override
    public Word clone() {
        Word word = new Word(orientation);
        word.setCount(count);
        word.setName(name);
        word.setStartAlphabet(startAlphabet);
        word.setAlphabets(alphabets);
        return word;
    }

    /**
     * Accepts a cell only if it directly follows the last cell: for orientation 0 the x must match
     * and y must grow by one, otherwise y must match and x must grow by one. After (2,3),
     * orientation 0 accepts (2,4) and rejects (3,3). It returns false when no start cell is set.
     */
    public boolean appendAlphabet(Alphabet alphabet) {
        if (alphabets == null || alphabets.isEmpty()) return false;
        Alphabet lastIndex = alphabets.get(alphabets.size() - 1);
        if (orientation == 0) {
            if (lastIndex.getPoint().x != alphabet.getPoint().x || lastIndex.getPoint().y + 1 != alphabet.getPoint().y)
                return false;
            alphabets.add(alphabet);
            return true;
        } else {
            if (lastIndex.getPoint().y != alphabet.getPoint().y || lastIndex.getPoint().x + 1 != alphabet.getPoint().x)
                return false;
            alphabets.add(alphabet);
            return true;
        }
    }

    public void setAlphabets(List<Alphabet> alphabets) {
        this.alphabets = alphabets;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Codes: 5 means the name differs. A main word gives 1 the first time and 3 once used. An
     * extra word gives 2 when new, and 4 if used or PlayerStats.hasWord reports it.
     */
    public int checkAnswer(String word) {
        // TextUtils.equals treats two nulls as equal and one null as different.
        if (!TextUtils.equals(word, name)) return 5;
        if (isExtra) {
            return isUsed() || PlayerStats.hasWord(word) ? 4 : 2;
        } else {
            return isUsed() ? 3 : 1;
        }
    }
}
