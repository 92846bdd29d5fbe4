/*
 * Turns the server's invite list into one batch of cash rewards shown in a dialog. Each unclaimed
 * entry gets a rolled, rounded amount until the count reaches ten, and the amounts are packed into
 * a JSON map of entry id to value. The host activity is credited through RewardCallback only after
 * the dialog closes with success. Two helpers read stored values to gate sharing and to draw a
 * random amount.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.share;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.ShareTaskConfig;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.model.ShareCodeDataV2;
import com.fenvidor.jump.wordrelax.crossword.model.ShareRewardResponseV2;
import com.fenvidor.jump.wordrelax.crossword.util.AmountFormatter;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;
import com.fenvidor.jump.wordrelax.crossword.statistical.thinking.ThinkingEvent;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;
import com.fenvidor.jump.wordrelax.crossword.ui.word.ShareRewardDialogJump;

import java.util.ArrayList;
import java.util.Random;

public class ShareRewards {
    /**
     * Any exception is caught and logged, so a bad response shows nothing.
     */
    public static void sendShareRewards(ShareRewardResponseV2 data, FragmentActivity activity) {
        try {
            if (!(activity instanceof RewardCallback)) {
                Logger2.logDebug("must instanceof RewardController");
                return;
            }
            if (data != null && data.getData() != null && data.getData().size() > 0) {
                ArrayList<ShareCodeDataV2> rewards = data.getData();
                float totalMoney = 0;
                int re = data.getReCount();

                // This check runs before the cap check, so the guide's invite flag is set even
                // when the cap of ten then returns early.
                if (re < rewards.size()) {
                    UserDataManager.getUserData().getFirstCashGuideModel().setInviteComplete(true);
                }
                if (re >= 10) {
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                // Example: with re at 8 and three unclaimed entries that each roll above zero, two
                // are added, re reaches 10 and the loop stops.
                for (int i = 0; i < rewards.size(); i++) {
                    if (rewards.get(i).getInviterCoin() == 1) {
                        //已领取过
                        continue;
                    }
                    // rollReward gets this batch's running total. A roll of zero or less adds
                    // nothing and does not count toward the cap.
                    float rewardValue = (float) AmountFormatter.round(ShareTaskConfig.getInstance().rollReward(0, totalMoney), 2);
                    if (rewardValue > 0) {
                        totalMoney += rewardValue;
                        re++;
                        //领取上传列表
                        jsonObject.addProperty("" + rewards.get(i).getId(), rewardValue);
                    }
                    //最多10个
                    if (re >= 10) {
                        break;
                    }
                }
                if(jsonObject.size()<=0){
                    return;
                }
                ThinkingEvent.getInstance().sendEvent("share_friend_success");
                //领取分享任务对话框
                ShareRewardDialogJump dialog = ShareRewardDialogJump.create(activity.getSupportFragmentManager());
                dialog.setData(totalMoney, jsonObject.size(), jsonObject);
                // On success this credits the dialog's own reward amount rather than totalMoney,
                // and calls addProgress(4, …) with the number of entries in the map.
                dialog.setOnDisMissListener(dialog1 -> {
                    if (dialog.isRewardSuccess()) {
                        ((RewardCallback) activity).onRewardMoney(dialog.getRewardMoney(), "share_friend");
                        UserDataManager.getUserData().getHappySaturdayModel().addProgress(4, jsonObject.size());
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            Logger2.logDebug("sendShareRewards error: " + e);
        }

    }

    public static boolean isShareEnabled() {
        return AppStorage.hasServerShield() && !UserDataManager.getUserData().getShareModel().isShareLock();
    }

    public static Number randomRewardAmount() {
        float moneyValue = AppStorage.getMoneyValue();
        float v = AppStorage.getDollarRewardMultiple();
        Random random = new Random();
        // With a multiple of 1, a balance under 25 gives 0.20 to 0.50 and under 40 gives 0.10 to
        // 0.30, both in steps of 0.01; otherwise the result is a whole number from 100 to 300.
        if (moneyValue < 25 * v) {
            return random.nextInt(31) * 0.01f + 0.2f;
        } else if (moneyValue < 40 * v) {
            return random.nextInt(21) * 0.01f + 0.1f;
        } else {
            return 100 + random.nextInt(201);
        }
    }
}
