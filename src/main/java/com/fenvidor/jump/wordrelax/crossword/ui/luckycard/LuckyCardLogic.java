/*
 * Decides when the lucky-card screen opens and builds each deal. The gating checks read the shared
 * LuckyCardState from UserDataManager: a six-hour freeze measured from freezeTime, a daily
 * checkpoint count that must reach 3, a first show at level 13, and the level and day checks
 * inside LuckyCardState. buildCardBatch builds a deal, and addFlips, consumeFlip, drawMoneyReward
 * and buildStats then read or change that same CardBatch. A separate reverse counter is kept in
 * the default MMKV store rather than in LuckyCardState.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.luckycard;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.reward.LuckyCard;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.model.CardBatch;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.model.LuckyCardState;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;
import com.fenvidor.jump.wordrelax.crossword.util.AmountFormatter;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RandomRangeUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ResourceUtils;
import com.fenvidor.jump.wordrelax.crossword.utils.notify.NotificationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 猜卡牌的业务逻辑工具类，处理展示条件、冷却状态、记数、翻牌次数及发牌算法。
 */
public class LuckyCardLogic {

    //MMKV 中保存 reverse 记数的键
    private static final String KEY_REVERSE_COUNT = "KEY_REVERSE_COUNT";

    //达到第13关且上次展示时间不在今天
    private static boolean isRewardDue() {
        LuckyCardState data = UserDataManager.getUserData().getLuckyCardData();
        return data.isNewDayReady();
    }

    //当前 freezeTime 距离此刻不足 6 小时即认为冻结中
    public static boolean isFrozen() {
        LuckyCardState data = UserDataManager.getUserData().getLuckyCardData();
        long now = TimeManager.getInstance().getCurrentTime();
        // The window is 21,600,000 ms. A freezeTime of 0, as left by resetFreeze, lies far in the
        // past, so it reads as not frozen.
        return now - data.freezeTime < 6 * 3600 * 1000;
    }

    //将 freezeTime 和 halfCount 都清零
    public static void resetFreeze() {
        LuckyCardState data = UserDataManager.getUserData().getLuckyCardData();
        data.freezeTime = 0;
        data.halfCount = 0;
    }

    //复位记录
    public static void clearReverseCount() {
        MMKV.defaultMMKV().putInt(KEY_REVERSE_COUNT, 0);
    }
    //记数+1
    public static void incrementReverseCount() {
        // getReverseCount returns 0 when the key was never written, so the first increment stores
        // 1.
        int count = getReverseCount() + 1;
        MMKV.defaultMMKV().putInt(KEY_REVERSE_COUNT, count);
    }
    //获取记数
    public static int getReverseCount() {
        return MMKV.defaultMMKV().getInt(KEY_REVERSE_COUNT, 0);
    }

    //满足展示条件且不在冷却中时记录一次 checkPoint
    public static void recordCheckPointIfDue() {
        // Checkpoints are counted only at level 13 or higher, only when lastShowTime is not today,
        // and only outside the freeze. LuckyCardState.recordCheckPoint handles the daily reset.
        if (isRewardDue() && !isFrozen()) {
            LuckyCardState data = UserDataManager.getUserData().getLuckyCardData();
            data.recordCheckPoint();
        }
    }

    //第13关且未展示过时打开猜卡牌；否则满足展示条件、不在冷却中且当天 checkPoint 达到3次时打开
    public static void showLuckyCardIfDue(Activity context) {
        LuckyCardState data = UserDataManager.getUserData().getLuckyCardData();
        int levelIndex = PlayerStats.getLevelIndex();
        // This first-show branch ignores the freeze and the checkpoint count, but it fires only at
        // exactly level 13. Once isFirstShowed is set, control falls through to the checkpoint
        // path.
        if (levelIndex == 13 && !data.isFirstShowed) {
            openLuckyCardActivity(context);
        }else if (isRewardDue() && !isFrozen()) {
            int count = data.checkPointCount;
            // The stored count is read as is. For example, after two checkpoints the screen stays
            // closed; after a third recordCheckPointIfDue call, the next call opens it.
            if (count >= 3) {
                openLuckyCardActivity(context);
            }
        }
    }

    //已展示过，或已达到第13关
    public static boolean isFirstShowAllowed() {
        LuckyCardState data = UserDataManager.getUserData().getLuckyCardData();
        if (data.isFirstShowed) {
            return true;
        }
        return PlayerStats.getLevelIndex() >= 13;
    }

    //冷却中，或满足卡牌展示条件
    public static boolean canShowLuckyCard() {
        // Returns true during a freeze without consulting isCardDue; otherwise the answer comes
        // from LuckyCardState.isCardDue.
        if(isFrozen()) return true;
        LuckyCardState data = UserDataManager.getUserData().getLuckyCardData();
        return data.isCardDue();
    }

      //创建一次发牌批次，洗牌、分类金额卡并返回批次对象。
    public static CardBatch buildCardBatch() {
        // Each card is rolled and added in config order. Money cards are also collected in
        // moneyCards so that drawMoneyReward can pick from them.
        List<LuckyCard> card_datas = AppPrefs.getLuckyCardReward().pickStep().getLuckyCardReward();
        CardBatch batch = new CardBatch();
        List<LuckyCard> emptyCards = new ArrayList<>();
        List<LuckyCard> twiceCards = new ArrayList<>();
        for (LuckyCard card : card_datas) {
            card.roll();
            batch.cards.add(card);
            if (TextUtils.equals(card.getType(), "money")) {
                batch.moneyCards.add(card);
            } else if (TextUtils.equals(card.getType(), "empty")) {
                emptyCards.add(card);
            }
        }

        //空卡达到7张时不调整顺序
        if (emptyCards.size() >= 7) {
            // With seven or more empty cards, the config order is kept and flipLimit stays at its
            // default of 0.
            return batch;
        }

        //取出两张非空卡，最后放到最前面
        batch.cards.removeAll(emptyCards);
        // Empty cards are removed and the rest are shuffled, then the first two shuffled cards are
        // set aside. This needs at least two non-empty cards, or get(1) throws.
        Collections.shuffle(batch.cards);
        twiceCards.add(batch.cards.get(0));
        twiceCards.add(batch.cards.get(1));
        batch.cards.remove(0);
        batch.cards.remove(0);

        //按空卡数量安排空卡位置
        if (emptyCards.size() == 2) {
            // Slots index the list of remaining non-empty cards before the two set-aside cards are
            // prepended, so each empty card ends two positions later. For example, slots {1,3}
            // insert as n0 E n1 E n2, and the empty cards land at final indices 3 and 5. Each add
            // shifts the items after it, so the list must be long enough for each slot or add
            // throws.
            int[] slots = twoSlotPositions();
            batch.cards.add(slots[0], emptyCards.get(0));
            batch.cards.add(slots[1], emptyCards.get(1));
        } else if (emptyCards.size() == 3) {
            int[] slots = threeSlotPositions();
            batch.cards.add(slots[0], emptyCards.get(0));
            batch.cards.add(slots[1], emptyCards.get(1));
            batch.cards.add(slots[2], emptyCards.get(2));
        } else {
            //正常模式
            batch.cards.addAll(emptyCards);
            // With 0, 1 or 4 to 6 empty cards, the empty cards are shuffled in among the remaining
            // non-empty cards.
            Collections.shuffle(batch.cards);
        }
        // Adding at index 0 twice puts the second set-aside card first and the first one second.
        // The deal therefore opens with two non-empty cards, and flipLimit starts at 2.
        batch.cards.add(0, twiceCards.get(0));
        batch.cards.add(0, twiceCards.get(1));
        batch.flipLimit = 2;
        return batch;
    }

    /** 返回三个空卡槽位置 */
    private static int[] threeSlotPositions() {
        double rand = Math.random();
        // Always returns the same three positions. After the prepend, the empty cards sit at final
        // indices 2, 4 and 6.
        return new int[]{0, 2, 4};
    }

    /** 返回两个空卡槽位置 */
    private static int[] twoSlotPositions() {
        double rand = Math.random();
        // Half the time this returns {1,3}; otherwise it returns two distinct picks from {0,2,4}
        // in random order. The first insert shifts the second, so the order of the pair changes
        // where the cards end up.
        if (rand > 0.5) {
            return new int[]{1, 3};
        } else {
            List<Integer> slots = new ArrayList<>();
            slots.add(0);
            slots.add(2);
            slots.add(4);
            Collections.shuffle(slots);
            return new int[]{ slots.get(0), slots.get(1) };
        }
    }

    public static void addFlips(int flips,CardBatch cardBatch) {
        // Adds to the batch's remaining flips with no upper bound.
        cardBatch.flipLimit += flips;
    }

    public static void consumeFlip(CardBatch cardBatch) {
        // Callers read the result back through buildStats.
        cardBatch.flipLimit--;
    }

    //随机取一张金额卡，在其金额区间内取值；没有金额卡时在 0.01~0.02 之间取值
    public static float drawMoneyReward(CardBatch cardBatch) {
        List<LuckyCard> moneyCards = cardBatch.moneyCards;
        // Shuffles the batch's own moneyCards list in place, then draws from the first card's
        // moneyMin to moneyMax range, rounded to 2 decimals by AmountFormatter.
        Collections.shuffle(moneyCards);
        if (!moneyCards.isEmpty()) {
            return (float) AmountFormatter.round(RandomRangeUtils.randomFloat(moneyCards.get(0).moneyMin, moneyCards.get(0).moneyMax), 2);
        }
        return (float) AmountFormatter.round(RandomRangeUtils.randomFloat(0.01F, 0.02F), 2);
    }

    public static void markFirstShowed() {
        LuckyCardState data = UserDataManager.getUserData().getLuckyCardData();
        data.isFirstShowed = true;
    }

    public static void showLuckyCardNotification() {
        String title = ResourceUtils.getString(R.string.app_name);
        String message = ResourceUtils.getString(R.string.lucky_card_available);
        NotificationHelper.showNotification(title, message, "NOTIFY_TYPE_LUCKY_CARD");
    }


    public static void startFreeze() {
        LuckyCardState data = UserDataManager.getUserData().getLuckyCardData();
        long now = TimeManager.getInstance().getCurrentTime();
        // Starts the six-hour window that isFrozen and the countdown view read. halfCount is
        // cleared only by resetFreeze.
        data.freezeTime = now;
    }

    public static void openLuckyCardActivity(Activity activity) {
        Intent intent = new Intent(activity, LuckyCardActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Snapshot returned by buildStats: flips is the batch's remaining flip allowance, and
     * unreversed is the number of cards not yet turned.
     */
    public static class LuckyCardStats {
        public int flips;
        public int unreversed;
    }
    //计算当前可用翻牌次数和未翻开的卡数
    public static LuckyCardStats buildStats(List<LuckyCard> rewards,CardBatch data) {
        LuckyCardStats stats = new LuckyCardStats();
        int unreversed = 0;
        // Counts over the rewards list passed in, not batch.cards, so the caller chooses which
        // cards are counted.
        for (LuckyCard reward : rewards) {
            if (!reward.reversed) unreversed++;
        }
        stats.flips = data.flipLimit;
        stats.unreversed = unreversed;
        return stats;
    }
}
