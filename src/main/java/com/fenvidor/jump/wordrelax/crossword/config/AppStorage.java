/*
 * Static accessors over the default MMKV store for game state: coin and money balances, guide and
 * dialog flags, banner caches, ad and cash lists, and the chosen language. Plain values go
 * straight to MMKV keys. Lists and objects are written as Gson JSON strings and read back with a
 * TypeToken, and most readers return null or a fallback when the string is empty or fails to
 * parse. Only the coin and money update paths have side effects: a server-marked change reports a
 * milestone and starts a data sync, and a money change can also move the push topic subscription.
 * Both home banner writes stamp the time that isBannerGeneratedRecently checks.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.base.util.EmptyUtils;
import com.fenvidor.jump.wordrelax.crossword.model.AppAd;
import com.fenvidor.jump.wordrelax.crossword.model.CashModel;
import com.fenvidor.jump.wordrelax.crossword.model.CommonStatus;
import com.fenvidor.jump.wordrelax.crossword.language.Country;
import com.fenvidor.jump.wordrelax.crossword.messge.PushTopicManager;
import com.fenvidor.jump.wordrelax.crossword.ui.banner.BannerData;
import com.fenvidor.jump.wordrelax.crossword.ui.banner.BannerItem;
import com.fenvidor.jump.wordrelax.crossword.ui.claim.DailyRewardRecord;
import com.fenvidor.jump.wordrelax.crossword.ui.miniwall.IntegralWallHelper;
import com.fenvidor.jump.wordrelax.crossword.ui.miniwall.MiniWallModel;
import com.fenvidor.jump.wordrelax.crossword.util.DataSyncUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;
import com.fenvidor.jump.wordrelax.crossword.util.EventReporter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppStorage {

    /**
     * Shared Gson instance, used only by the language save and load methods; every other JSON
     * reader and writer here builds its own Gson.
     */
    private static Gson gson = new GsonBuilder().create();

    public static boolean isDailyClaimFirstReward() {
        return MMKV.defaultMMKV().decodeBool("KEY_DAILY_CLAIM_FIRST_REWARD", false);
    }

    public static boolean isDailyRate() {
        return MMKV.defaultMMKV().decodeBool("key_daily_rate", true);
    }

    public static boolean isErrorDailyCashShareGuide() {
        return MMKV.defaultMMKV().decodeBool("key_error_daily_cash_share_guide", false);
    }

    public static boolean isFirstCashShareGuide() {
        return MMKV.defaultMMKV().decodeBool("key_first_cash_share_guide", true);
    }

    /**
     * Guide and first-time flags that default to true count as still pending until the matching
     * setter stores false.
     */
    public static boolean isFirstExit() {
        return MMKV.defaultMMKV().decodeBool("KEY_FIRST_EXIT", true);
    }

    public static boolean isFirstMoneyGetGuide() {
        return MMKV.defaultMMKV().decodeBool("KEY_FIRST_MONEY_GET_GUIDE", true);
    }

    public static boolean isWordGameFirstGuide() {
        return MMKV.defaultMMKV().decodeBool("KEY_WORD_GAME_FIRST_GUIDE", true);
    }

    // true if the home banner was generated within the last hour
    public static boolean isBannerGeneratedRecently() {
        // With no stored stamp the default 0 makes the difference the whole current time, so the
        // check is false. A stamp from 30 minutes ago gives 1,800,000 ms, which is below 3,600,000
        // ms, so the check is true.
        return TimeManager.getInstance().getCurrentTime() - getLastHomeBannerGenerateTime() < 3600_000L; //one hour
    }

    public static boolean hasServerShield() {
        // decodeInt without a default yields 0 for a missing key, so an unset shield reads as
        // false; any positive stored value counts.
        return MMKV.defaultMMKV().decodeInt("key_server_shield") > 0;
    }

    public static boolean isHappySaturdayRewardDialogShown() {
        // decodeBool without a default yields false, so the dialog counts as not shown until the
        // setter stores true; the two compat-pending flags below work the same way.
        return MMKV.defaultMMKV().decodeBool("key_happy_saturday_reward_dialog");
    }

    public static boolean isUpdateDataCompatPendingV2() {
        return MMKV.defaultMMKV().decodeBool("KEY_UPDATE_DATA_COMPAT_PENDING_V2");
    }

    public static boolean isUpdateDataCompatPendingV3() {
        return MMKV.defaultMMKV().decodeBool("KEY_UPDATE_DATA_COMPAT_PENDING_V3");
    }

    public static void clearApplyFeedbackIds() {
        // Writes an empty set instead of removing the key, so getApplyFeedbackIds afterwards
        // returns an empty set.
        MMKV.defaultMMKV().encode("KEY_APPLY_FEEDBACK_ID", new HashSet());
    }

    public static void saveUavFirstTime() {
        MMKV.defaultMMKV().putLong("KEY_UAV_FIRST_TIME", TimeManager.getInstance().getCurrentTime());
    }

    public static void saveDailyLastRewardTime() {
        // Stores the day-start timestamp that DateUtils.getDayStart computes from the current
        // TimeManager time, not the exact moment of the call.
        MMKV.defaultMMKV().encode("KEY_DAILY_LAST_REWARD_TIME",
                DateUtils.getDayStart(TimeManager.getInstance().getCurrentTime()).getTime());
    }

    /**
     * A null model is ignored. With notify true the time is stamped before serialising, so the
     * stored JSON carries the new time, and the upload starts only after the write.
     */
    public static void saveMiniWallModel(MiniWallModel model, boolean notify) {
        if (model != null) {
            if (notify) {
                model.time = TimeManager.getInstance().getCurrentTime();
            }
            MMKV.defaultMMKV().putString("KEY_MINI_WALL_MODEL",
                    new Gson().toJson(model));
            if (notify) {
                IntegralWallHelper.uploadMiniWallData();
            }
        }
    }

    public static void saveCashList(List<CashModel> list) {
        // A null list leaves the earlier stored list in place; an empty list is still written as
        // "[]".
        if (list != null) {
            MMKV.defaultMMKV().putString("KEY_CASH_LIST",
                    new Gson().toJson(list));
        }
    }

    public static void saveRewardedAppAdPkgs(List<String> pkgs) {
        // Null or empty lists are not written, so an earlier non-empty list stays stored and
        // cannot be cleared through this method.
        if (pkgs != null && !pkgs.isEmpty()) {
            MMKV.defaultMMKV().putString("KEY_REWARDED_APP_AD_PKGS", new Gson().toJson(pkgs));
        }
    }

    public static void saveLastEnterTime(long time) {
        MMKV.defaultMMKV().encode("KEY_LAST_ENTER_TIME", time);
    }

    public static List<AppAd> getAppAds() {
        // Returns null when nothing is stored or the JSON fails to parse.
        try {
            String str = MMKV.defaultMMKV().getString("KEY_APP_ADS", "");
            if (!TextUtils.isEmpty(str)) {
                return new Gson().fromJson(str, new TypeToken<List<AppAd>>() {}.getType());
            }
        } catch (JsonSyntaxException e) {
        }
        return null;
    }

    public static void saveVersionCode(int versionCode) {
        MMKV.defaultMMKV().putInt("KEY_VERSION_CODE", versionCode);
    }

    public static Set<String> getBigRewardGuideData() {
        // Never returns null: a missing set becomes a new empty HashSet, which callers can add to
        // and pass back to saveBigRewardGuideData.
        Set<String> result = MMKV.defaultMMKV().decodeStringSet("key_big_reward_guide_data", null);
        return result == null ? new HashSet<>() : result;
    }

    /**
     * Private reader behind getFirstCashTimeMillis; returns null for an empty or malformed stored
     * string.
     */
    private static List<CashModel> getCashList() {
        try {
            String str = MMKV.defaultMMKV().getString("KEY_CASH_LIST", "");
            if (!TextUtils.isEmpty(str)) {
                return new Gson().fromJson(str, new TypeToken<List<CashModel>>() {
                }.getType());
            }
        } catch (JsonSyntaxException e) {
        }
        return null;
    }

    public static void setFirstExit(boolean b) {
        MMKV.defaultMMKV().encode("KEY_FIRST_EXIT", b);
    }

    public static void setFirstMoneyGetGuide(boolean b) {
        MMKV.defaultMMKV().encode("KEY_FIRST_MONEY_GET_GUIDE", b);
    }

    public static void setMiniOldUser(boolean isOldUser) {
        MMKV.defaultMMKV().putBoolean("KEY_MINI_OLD_USER", isOldUser);
    }

    public static ArrayList<BannerItem> getHomeBannerCache() {
        // Starts as null so that an empty string, a parse failure or JSON text of "null" all end
        // in the BannerData.buildMoneyItems fallback.
        ArrayList<BannerItem> result = null;
        try {
            String value = MMKV.defaultMMKV().getString("key_home_banner_data_online_cache", "");
            if (!TextUtils.isEmpty(value)) {
                result = new Gson().fromJson(value,
                        new TypeToken<ArrayList<BannerItem>>() {
                        }.getType()
                );
            }
        } catch (JsonSyntaxException ignored) {
        }
        return result == null ? BannerData.buildMoneyItems() : result;
    }

    public static Set<String> getHomeBannerData() {
        // Same null-to-empty-set rule as getBigRewardGuideData.
        Set<String> result = MMKV.defaultMMKV().getStringSet("key_home_banner_data", null);
        return result == null ? new HashSet<>() : result;
    }

    public static long getInstallTime() {
        return MMKV.defaultMMKV().decodeLong("key_install_time", 0L);
    }

    /**
     * Written by both saveHomeBannerData and saveHomeBannerCache; 0 when neither has run.
     */
    private static long getLastHomeBannerGenerateTime() {
        return MMKV.defaultMMKV().getLong("key_last_home_banner_generate_time", 0L);
    }

    /**
     * Multiplies the first cash entry's apply timestamp by 1000, so an apply timestamp of 1,234
     * returns 1,234,000; the long literal keeps the product from overflowing int. A missing,
     * malformed or empty list gives 0.
     */
    public static long getFirstCashTimeMillis() {
        List<CashModel> cashList = getCashList();
        if(EmptyUtils.isEmptyCollection(cashList)){
            return 0;
        }
        return cashList.get(0).getApplyTs() * 1000L;
    }

    public static MiniWallModel getMiniWallModel() {
        // Parse errors in the stored JSON are not caught here, so they reach the caller.
        String str = MMKV.defaultMMKV().getString("KEY_MINI_WALL_MODEL", "");
        MiniWallModel model = null;
        if (!TextUtils.isEmpty(str)) {
            model = new Gson().fromJson(str, new TypeToken<MiniWallModel>(){}.getType());
        }
        // A missing model is replaced by a fresh MiniWallModel, and resetIfNotToday runs on every
        // model returned, stored or new.
        if(model == null) model = new MiniWallModel();
        model.resetIfNotToday();
        return model;
    }

    public static float getMoneyValue() {
        return MMKV.defaultMMKV().decodeFloat("key_money_value", 0.0f);
    }

    /**
     * The base push topic every install subscribes to.
     */
    public static String getPushTopic() {
        // Falls back to "all" when no topic has been stored.
        return MMKV.defaultMMKV().getString("key_push_topic", "all");
    }

    public static int getOfferChannel() {
        return MMKV.defaultMMKV().decodeInt("KEY_OFFER_CHANNEL", 1);
    }

    public static List<String> getRewardedAppAdPkgs() {
        try {
            String str = MMKV.defaultMMKV().getString("KEY_REWARDED_APP_AD_PKGS", "");
            if(!TextUtils.isEmpty(str)) {
                return new Gson().fromJson(str, new TypeToken<List<String>>(){}.getType());
            }
        } catch (JsonSyntaxException ignored) {
        }
        return null;
    }

    public static float getDollarRewardMultiple() {
        // Defaults to 1.0; LuckyWheelConfig multiplies its cash thresholds by this value.
        return MMKV.defaultMMKV().decodeFloat("DOLLAR_REWARD_MULTIPLE", 1.0f);
    }

    public static int getThemeUsed() {
        return MMKV.defaultMMKV().decodeInt("KEY_THEME_USED", 1);
    }

    public static long getUavFirstTime() {
        return MMKV.defaultMMKV().getLong("KEY_UAV_FIRST_TIME", 0L);
    }

    public static long getLastShowUpdateTime() {
        // decodeLong without a default yields 0 when no time was saved.
        return MMKV.defaultMMKV().decodeLong("key_last_show_update_time");
    }

    public static int getVersionCode() {
        return MMKV.defaultMMKV().getInt("KEY_VERSION_CODE", 0);
    }


    public static boolean isDailyClaimAuto() {
        return MMKV.defaultMMKV().decodeBool("KEY_DAILY_CLAIM_AUTO", false);
    }

    public static boolean isMoneyZero() {
        // Reads the same key as getMoneyValue and is true only for an exact stored 0.0 or a
        // missing value.
        return MMKV.defaultMMKV().decodeFloat("key_money_value", 0.0f) == 0.0f;
    }

    public static void saveServerShield(int shield) {
        MMKV.defaultMMKV().encode("key_server_shield", shield);
    }

    public static Set<String> getApplyFeedbackIds() {
        return MMKV.defaultMMKV().decodeStringSet("KEY_APPLY_FEEDBACK_ID", new HashSet());
    }

    public static int getCoinValue() {
        return MMKV.defaultMMKV().decodeInt("key_coin_value", 0);
    }

    @Nullable
    public static ArrayList<DailyRewardRecord> getDailyRewardData() {
        String dailyRewardSt = MMKV.defaultMMKV().decodeString("KEY_DAILY_REWARD_DATA");
        if (dailyRewardSt != null) {
            try {
                return new Gson().fromJson(dailyRewardSt,
                        new TypeToken<ArrayList<DailyRewardRecord>>() {
                        }.getType()
                );
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean isShowGdpr() {
        return MMKV.defaultMMKV().decodeBool("KEY_SHOW_GDPR", false);
    }

    public static void setUpdateDataCompatPendingV3(boolean b) {
        MMKV.defaultMMKV().encode("KEY_UPDATE_DATA_COMPAT_PENDING_V3", b);
    }

    public static void setCoinValue(int val) {
        // Passes isFromServer as true, so any real change also reports a coin milestone and
        // triggers a sync.
        updateCoinValue(val, true);
    }

    public static void clearWordGameFirstGuide() {
        MMKV.defaultMMKV().encode("KEY_WORD_GAME_FIRST_GUIDE", false);
    }


    public static void setUserIpCountryCode(String cc) {
        MMKV.defaultMMKV().encode("USER_IP_COUNTRY_CODE", cc);
    }

    public static void setDailyClaimAuto(boolean b) {
        MMKV.defaultMMKV().encode("KEY_DAILY_CLAIM_AUTO", b);
    }

    public static void setErrorDailyCashShareGuide(boolean b) {
        MMKV.defaultMMKV().encode("key_error_daily_cash_share_guide", b);
    }

    public static void setUpdateDataCompatPendingV2(boolean b) {
        MMKV.defaultMMKV().encode("KEY_UPDATE_DATA_COMPAT_PENDING_V2", b);
    }

    public static void saveAppAds(List<AppAd> ads) {
        // A null or empty list is stored as the JSON encoding of an empty string, not as an empty
        // array.
        if (ads != null && !ads.isEmpty()) {
            MMKV.defaultMMKV().putString("KEY_APP_ADS",
                    new Gson().toJson(ads));
        } else {
            MMKV.defaultMMKV().putString("KEY_APP_ADS",
                    new Gson().toJson(""));
        }
    }

    public static void saveInstallTime(long installTime) {
        MMKV.defaultMMKV().encode("key_install_time", installTime);
    }

    public static void setOfferChannel(int channel) {
        MMKV.defaultMMKV().encode("KEY_OFFER_CHANNEL", channel);
    }

    public static String getUserAdvertisingId() {
        return MMKV.defaultMMKV().decodeString("KEY_USER_ADVERTISING_ID", "");
    }

    public static void setDollarRewardMultiple(float value) {
        MMKV.defaultMMKV().encode("DOLLAR_REWARD_MULTIPLE", value);
    }

    public static void setDailyClaimFirstReward(boolean b) {
        MMKV.defaultMMKV().encode("KEY_DAILY_CLAIM_FIRST_REWARD", b);
    }

    public static void setDailyMoneyLimitGuide(boolean b) {
        MMKV.defaultMMKV().encode("KEY_DAILY_MONEY_LIMIT_GUIDE", b);
    }

    /**
     * Reads the whole set, adds the id and writes the set back; an id already present leaves the
     * contents unchanged but the set is still rewritten.
     */
    public static void addApplyFeedbackId(String id) {
        Set<String> ids = getApplyFeedbackIds();
        ids.add(id);
        MMKV.defaultMMKV().encode("KEY_APPLY_FEEDBACK_ID", ids);
    }

    public static void saveDailyAutoRewardTime(long time) {
        MMKV.defaultMMKV().encode("KEY_DAILY_AUTO_REWARD_TIME", time);
    }

    public static void saveLastShowUpdateTime(long time) {
        MMKV.defaultMMKV().encode("key_last_show_update_time", time);
    }

    public static void setFirstCashShareGuide(boolean b) {
        MMKV.defaultMMKV().encode("key_first_cash_share_guide", b);
    }

    public static void saveCommonStatus(CommonStatus commonStatus) {
        MMKV.defaultMMKV().encode("KEY_COMMON_STATUS", new Gson().toJson(commonStatus));
    }

    public static void saveCashOutCount(String cashInfo) {
        MMKV.defaultMMKV().encode("key_cash_out_count", cashInfo);
    }

    public static void setThemeUsed(int themeUsed) {
        MMKV.defaultMMKV().encode("KEY_THEME_USED", themeUsed);
    }

    public static void setHappySaturdayRewardDialog(boolean b) {
        MMKV.defaultMMKV().encode("key_happy_saturday_reward_dialog", b);
    }

    public static boolean isCoinZero() {
        return MMKV.defaultMMKV().decodeInt("key_coin_value", 0) == 0;
    }

    public static void setDailyRate(boolean b) {
        MMKV.defaultMMKV().encode("key_daily_rate", b);
    }

    /**
     * The old value is read before the write so the milestone event gets both ends. The new value
     * is always stored, but reporting and DataSyncUtils.sync run only for a server change that
     * differs: 100 to 150 reports (100, 150), while 100 over 100 does neither.
     */
    public static void updateCoinValue(int val, boolean isFromServer) {
        int orig = getCoinValue();
        MMKV.defaultMMKV().encode("key_coin_value", val);
        if (isFromServer && val != orig) {
            EventReporter.reportCoinMilestone(orig, val);
            DataSyncUtils.sync();
        }
    }

    public static void saveCurrentLanguage(Country currentLanguage) {
        // Stored as JSON through the shared gson; getCurrentLanguage reads it back.
        MMKV.defaultMMKV().encode("key_current_language", gson.toJson(currentLanguage));
    }

    public static void saveHomeBannerData(Set<String> itemData) {
        // Storing the set also refreshes the generate time, which restarts the one-hour window.
        MMKV.defaultMMKV().encode("key_home_banner_data", itemData);
        MMKV.defaultMMKV().putLong("key_last_home_banner_generate_time", TimeManager.getInstance().getCurrentTime());
    }

    public static void saveHomeBannerCache(ArrayList<BannerItem> list) {
        // Stamps the same generate time as saveHomeBannerData, so whichever banner write ran last
        // sets the window.
        MMKV.defaultMMKV().encode("key_home_banner_data_online_cache", new Gson().toJson(list));
        MMKV.defaultMMKV().putLong("key_last_home_banner_generate_time", TimeManager.getInstance().getCurrentTime());
    }

    public static void setMoneyValue(float val) {
        updateMoneyValue(val, true);
    }

    /**
     * Both balances are mapped to a dollar topic before the write, and updateDollarTopic runs only
     * when the topics differ. The milestone and sync then follow the same server-and-changed rule
     * as updateCoinValue.
     */
    public static void updateMoneyValue(float val, boolean isFromServer) {
        final float orig = getMoneyValue();
        String topic = PushTopicManager.getDollarTopic(orig);
        String topic2 = PushTopicManager.getDollarTopic(val);
        if (!TextUtils.equals(topic, topic2)) {
            PushTopicManager.getInstance().updateDollarTopic(val);
        }
        MMKV.defaultMMKV().encode("key_money_value", val);
        if (isFromServer && orig != val) {
            EventReporter.reportCashMilestone(orig, val);
            DataSyncUtils.sync();
        }
    }

    public static void setDailyCashTaskFirstCoinGuide(boolean b) {
        MMKV.defaultMMKV().encode("KEY_DAILY_CASH_TASK_FIRST_COIN_GUIDE", b);
    }

    public static void setShowGdpr(boolean b) {
        MMKV.defaultMMKV().encode("KEY_SHOW_GDPR", b);
    }

    public static void setUserAdvertisingId(String id) {
        MMKV.defaultMMKV().encode("KEY_USER_ADVERTISING_ID", id);
    }

    public static void saveDailyRewardData(ArrayList<DailyRewardRecord> dailyRecords) {
        // A null list is written as the text "null", which getDailyRewardData parses back to null.
        MMKV.defaultMMKV().encode("KEY_DAILY_REWARD_DATA", new Gson().toJson(dailyRecords));
    }


    public static Country getCurrentLanguage(Country defaultCountry) {
        // The default is serialised first so that a stored value and the fallback go through the
        // same fromJson step; the result is always a newly parsed Country, never the passed-in
        // instance.
        String currentLan = gson.toJson(defaultCountry);
        currentLan = MMKV.defaultMMKV().decodeString("key_current_language", currentLan);
        return gson.fromJson(currentLan, Country.class);
    }


    public static void saveBigRewardGuideData(Set<String> guideData) {
        // Replaces the whole stored set; callers add to the set from getBigRewardGuideData and
        // pass it back.
        MMKV.defaultMMKV().encode("key_big_reward_guide_data", guideData);
    }

    public static void saveCashOutCountLeftUpdateTime(long timestamp){
        MMKV.defaultMMKV().encode("key_cash_out_count_left_update_time", timestamp);
    }

    public static void saveCashOutCountReduce(int count) {
        MMKV.defaultMMKV().encode("key_cash_out_count_reduce", count);
    }
}
