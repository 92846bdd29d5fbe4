/*
 * Builds data for the daily puzzle result. It picks three random lucky numbers from three adjacent
 * ranges. It also builds a shuffled list of three reward cards, one of which is marked selected
 * according to a drawn treasure reward. The card set depends on the stored money value and a
 * config threshold: it is either three money cards, or two coin cards plus one money card.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle;

import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.ui.dailypuzzle.model.PuzzleResultItem;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DailyPuzzleUtil {

    /**
     * Shared static pools that are shuffled in place on every call. A holds 499..998, B holds
     * 999..1499 and C holds 1500..1998. The ranges do not overlap, so the three numbers returned
     * are always in ascending order, for example [730, 1204, 1777].
     */
    private static final List<Integer> luckyNumbersA = new ArrayList<>();
    private static final List<Integer> luckyNumbersB = new ArrayList<>();
    private static final List<Integer> luckyNumbersC = new ArrayList<>();

    static {
        for (int i = 499; i < 999; i++) {
            luckyNumbersA.add(i);
        }
        for (int i = 999; i < 1500; i++) {
            luckyNumbersB.add(i);
        }
        for (int i = 1500; i < 1999; i++) {
            luckyNumbersC.add(i);
        }
    }

    /**
     * Each call shuffles all three pools and takes the first element of each. Repeated calls are
     * independent draws, and the same number can come back.
     */
    public static List<Integer> shuffleLuckyNumbers() {
        Collections.shuffle(luckyNumbersA);
        Collections.shuffle(luckyNumbersB);
        Collections.shuffle(luckyNumbersC);
        List<Integer> ret = new ArrayList<>();
        ret.add(luckyNumbersA.get(0));
        ret.add(luckyNumbersB.get(0));
        ret.add(luckyNumbersC.get(0));
        return ret;
    }

    public static List<PuzzleResultItem> buildResultItems() {
        List<PuzzleResultItem> list = new ArrayList<>();
        // A single draw is made before branching. It only decides which card is selected; the
        // amounts shown on the money cards are separate random values.
        RewardItem reward = AppPrefs.getTreasureReward().pickConfig().drawReward();
        // Type 4097 cards show a money amount and type 4098 cards show coins, as QuizResultCard
        // renders them. This branch applies only when money is below the scaled 40 and
        // isBelowThreshold holds.
        if (AppStorage.getMoneyValue() < ConfigUtils.scaleByFactor(40.0F) && ConfigUtils.isBelowThreshold()) {
            // Each amount is a random value in tenths within its range, then scaled. For example,
            // 0.4..0.6 yields one of 0.4, 0.5 or 0.6 before scaling.
            PuzzleResultItem item1 = new PuzzleResultItem(new RewardItem(4097, ConfigUtils.scaleByFactor(RandomUtils.randomFloatTenths(0.4f, 0.6f))));
            PuzzleResultItem item2 = new PuzzleResultItem(new RewardItem(4097, ConfigUtils.scaleByFactor(RandomUtils.randomFloatTenths(0.8f, 1.5f))));
            PuzzleResultItem item3 = new PuzzleResultItem(new RewardItem(4097, ConfigUtils.scaleByFactor(RandomUtils.randomFloatTenths(1.8f, 2.5f))));
            // The stored treasure reward is matched against the lower bound of each range.
            if (reward.getMoney() == ConfigUtils.scaleByFactor(0.4f)){
                item1.setSelected(true);
            }else if (reward.getMoney() == ConfigUtils.scaleByFactor(0.8f)){
                item2.setSelected(true);
            }else if (reward.getMoney() == ConfigUtils.scaleByFactor(1.8f)){
                item3.setSelected(true);
            }else {
                // A coin draw matches no range; like the coin branch, the first item is taken,
                // since the dialog pays the selected item and has none otherwise.
                item1.setSelected(true);
            }
            list.add(item1);
            list.add(item2);
            list.add(item3);
        } else {
            PuzzleResultItem item1 = new PuzzleResultItem(new RewardItem(4098, 200));
            PuzzleResultItem item2 = new PuzzleResultItem(new RewardItem(4098, 500));
            PuzzleResultItem item3 = new PuzzleResultItem(new RewardItem(4097, ConfigUtils.scaleByFactor(RandomUtils.randomFloatTenths(0.8f, 1.5f))));
            // A draw of 500 coins selects the 500 card. A draw of 200, or any other value, selects
            // the 200 card, so exactly one card is selected in every branch.
            if (reward.getCoin() == 500){
                item2.setSelected(true);
            }else if (reward.getCoin() == 200){
                item1.setSelected(true);
            }else {
                item1.setSelected(true);
            }
            list.add(item1);
            list.add(item2);
            list.add(item3);
        }
        // The shuffle puts the selected card at a random position; its flag moves with the item.
        Collections.shuffle(list);
        return list;
    }
}
