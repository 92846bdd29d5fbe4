/*
 * Pairs one RewardItem with a selected flag. The flag starts false, and DailyPuzzleUtil sets it on
 * exactly one item of each list it builds.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.model;

import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;

public class PuzzleResultItem {

    private RewardItem result;
    private boolean selected;

    public PuzzleResultItem(RewardItem result) {
        this.result = result;
    }

    public RewardItem getResult() {
        return result;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
