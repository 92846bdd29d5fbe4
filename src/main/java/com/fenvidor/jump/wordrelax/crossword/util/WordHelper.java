/*
 * Manages reward items and app-ad packages for the word game. createRandomItem makes rewards from
 * balance tiers scaled by ConfigUtils, and isValidItem checks money rewards against the same
 * tiers. loadAppAds stores the server's ad list in AppStorage, and pickAvailableWord returns the
 * first ad whose package is not in the user's temp data. Rewarded package names are kept both in
 * AppStorage and in the temp data; syncUsedWords copies entries missing from the temp data. Many
 * methods simply delegate to UserDataManager.getUserData().getTempData().
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.api.ApiClient;
import com.fenvidor.jump.wordrelax.crossword.model.AppAd;
import com.fenvidor.jump.wordrelax.crossword.base.ErrorConsumer;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.statistical.UserNatPrefs;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WordHelper {
    public static void addItem(RewardItem rewardItem) {
        UserDataManager.getUserData().getTempData().addRewardItem(rewardItem);
    }

    public static boolean containsItem(String pkgName) {
        return UserDataManager.getUserData().getTempData().containsPackage(pkgName);
    }

    public static void removeItem(String pkgName) {
        UserDataManager.getUserData().getTempData().removePackage(pkgName);
    }

    public static RewardItem createRandomItem() {
        // 数值兜底策略
        float moneyMoney = AppStorage.getMoneyValue(); // 用户财富
        // Three tiers by balance: below scaled 30 or below scaled 40 give a money reward (type
        // 4097), anything higher gives coins (type 4098). E.g. with multiplier 1 and a balance of
        // 35, the second tier applies; a draw of 17 gives 0.17.
        if (moneyMoney < ConfigUtils.scaleByFactor(30)) {
            RewardItem appRewardItem = new RewardItem(4097);
            float mM = (RandomUtils.randomInt(20, 50)) * 0.01F;
            // The stored money amount is already scaled, e.g. 0.3 with multiplier 2 becomes 0.6.
            appRewardItem.setMoney(ConfigUtils.scaleByFactor(mM));
            return appRewardItem;
        } else if (moneyMoney < ConfigUtils.scaleByFactor(40)) {
            RewardItem appRewardItem = new RewardItem(4097);
            float mM = (RandomUtils.randomInt(10, 30)) * 0.01F;
            appRewardItem.setMoney(ConfigUtils.scaleByFactor(mM));
            return appRewardItem;
        } else {
            RewardItem appRewardItem = new RewardItem(4098);
            int mM = (RandomUtils.randomInt(0, 20)) * 10;
            // Gives 100 to 300 coins in steps of 10, e.g. a draw of 7 gives 170.
            appRewardItem.setCoin(100 + mM);
            return appRewardItem;
        }
    }

    public static void loadAppAds() {
        boolean isOrganic = UserNatPrefs.isOrganicUser(MoneyApplication.getAppContext());
        Map<String, Object> maps = new HashMap<>();
        maps.put("app_name", "wordjump");
        // Organic users send 0 and all others send 1.
        maps.put("organic", isOrganic ? 0 : 1);
        ApiClient.getInstance().getApiService()
                .getAppAds(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Only code 200 with a non-empty list replaces the stored ads and posts the
                    // refresh event; any other response keeps the previous list, and errors go to
                    // ErrorConsumer.
                    if (response != null && response.getCode() == 200 && response.getDatas() != null &&
                            !response.getDatas().isEmpty()) {

                        AppStorage.saveAppAds(response.getDatas());
                        EventBus.getDefault().post("EVENT_APP_AD_REFRESH");
                    }
                }, new ErrorConsumer());
    }

    public static AppAd pickAvailableWord() {
        List<AppAd> adList = AppStorage.getAppAds();
        if (adList == null || adList.isEmpty()) {
            return null;
        }
        // List order sets priority: the first ad whose package is not in the temp data wins, and
        // the method returns null when every package is present.
        for (AppAd app : adList) {
            if (WordHelper.containsItem(app.getPkgName())) {

            } else {
                return app;
            }
        }
        return null;
    }

    public static String getCurrentItemKey() {
        return UserDataManager.getUserData().getTempData().getCurrentKey();
    }

    public static RewardItem getCurrentItem() {
        return UserDataManager.getUserData().getTempData().getCurrentRewardItem();
    }

    public static void removeUsedItem(String pkgName) {
        UserDataManager.getUserData().getTempData().updatePackage(pkgName);
    }

    public static void saveUsedItems(List<String> pkgNames) {
        UserDataManager.getUserData().getTempData().savePackages(pkgNames);
    }

    public static void markWordUsed(String word) {
        List<String> rewardedWordList = AppStorage.getRewardedAppAdPkgs();
        if (rewardedWordList == null) {
            rewardedWordList = new ArrayList<>();
        }
        // Duplicates are skipped, but the list is saved again even when nothing was added.
        if (!rewardedWordList.contains(word)) {
            rewardedWordList.add(word);
        }
        AppStorage.saveRewardedAppAdPkgs(rewardedWordList);
    }

    public static boolean isValidItem(RewardItem rewardItem) {
        // Only money rewards are range-checked, using the tier of the current balance rather than
        // the balance when the item was made; e.g. in the lowest tier, 0.35 passes and 0.55 fails.
        if (rewardItem.getType() == 4097) {
            float moneyMoney = AppStorage.getMoneyValue(); // 用户财富
            float mM = rewardItem.getMoney();
            if (moneyMoney < ConfigUtils.scaleByFactor(30)) {
                return mM >= 0.2F && mM <= 0.5F;
            } else if (moneyMoney < ConfigUtils.scaleByFactor(40)) {
                return mM >= 0.1F && mM <= 0.3F;
            } else {
                // At or above scaled 40, any money amount is accepted; non-money types always
                // pass.
                return true;
            }
        }
        return true;
    }

    public static void syncUsedWords() {
        List<String> words = AppStorage.getRewardedAppAdPkgs();
        if (words != null && !words.isEmpty()) {
            List<String> usedWordList = UserDataManager.getUserData().getTempData().getPackages(); // 已使用包名
            List<String> emp = new ArrayList<>();
            // Collects the AppStorage names missing from the temp data, e.g. stored [a, b, c] and
            // temp [b] give [a, c].
            for (String w : words) {
                if (!usedWordList.contains(w)) {
                    emp.add(w);
                }
            }
            // Saves nothing when every stored name is already present.
            if (!emp.isEmpty()) {
                WordHelper.saveUsedItems(emp);
            }
        }
    }
}
