/*
 * Loads Firebase Remote Config values and copies them into the app's preference stores and config
 * singletons. The singleton's constructor sets the fetch settings and XML defaults, then applies
 * the active values at once, so stored settings exist before any network fetch. fetchAndApply
 * later fetches, activates and applies again on success. applyConfig passes most raw strings and
 * numbers through unchanged and leaves parsing to each receiving class. It parses only the ad
 * config itself, choosing the organic or non-organic section.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.config.AdPreferences;
import com.fenvidor.jump.wordrelax.crossword.config.ShareTaskConfig;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.LuckyWheelConfig;
import com.fenvidor.jump.wordrelax.crossword.config.TreasureConfig;
import com.fenvidor.jump.wordrelax.crossword.config.WordConfig;
import com.fenvidor.jump.wordrelax.crossword.model.AdsConfigModel;
import com.fenvidor.jump.wordrelax.crossword.model.AdsConfigResponse;
import com.fenvidor.jump.wordrelax.crossword.statistical.UserNatPrefs;

public class RemoteConfigManager {
    /**
     * Created lazily by getInstance; that first call also runs applyConfig through the
     * constructor.
     */
    private static RemoteConfigManager instance;
    private FirebaseRemoteConfig remoteConfig;

    private RemoteConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // With a 3600-second minimum fetch interval, Firebase serves fetches made within the hour
        // from its cache instead of the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettings(configSettings);

        // Defaults from the XML resource answer for any key that has not yet been fetched and
        // activated.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        // Runs before any fetch, so the stores hold defaults or the last activated values from the
        // start.
        applyConfig(false);
    }

    /**
     * Double-checked locking takes the lock only while no instance exists. The second null check
     * stops two threads that both passed the first check from each building an instance.
     */
    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * The listener runs after the fetch finishes, whether it succeeded or failed.
     */
    public void fetchAndApply(Runnable callback) {
        remoteConfig.fetchAndActivate().addOnCompleteListener((task) -> {
            // The update time is stamped and the config re-applied only when the task succeeded.
            if (task.isSuccessful()) {
                AppPrefs.setUpdateTime(System.currentTimeMillis());
                applyConfig(true);
            }
            // The callback runs whether or not the fetch succeeded, and it may be null.
            if (callback != null) callback.run();
        });
    }

    /**
     * Reads every key from the active values and writes each one to its store. The ad settings
     * come last, inside their own try, so bad ad JSON cannot stop the writes above it.
     */
    public void applyConfig(boolean isNew) {
        String wordConfig = remoteConfig.getString("word_config");
        String moneyLimitStr = remoteConfig.getString("money_limit");
        // Casting a long to int keeps only the low 32 bits, so a value outside the int range
        // wraps.
        int offerChannel = (int) remoteConfig.getLong("offer_channel");
        String adConfig = remoteConfig.getString("adconfig");
        String luckyWheelConfig = remoteConfig.getString("lucky_wheel_config_v2");
        String dailyPuzzel = remoteConfig.getString("daily_puzzle_reward");
        String treasureConfig = remoteConfig.getString("treasure_reward");
        String treasureBonusConfig = remoteConfig.getString("treasure_bonus");
        long hintTest = remoteConfig.getLong("hint_test");
        String cashOutCount = remoteConfig.getString("cash_out_count");
        long mini = remoteConfig.getLong("mini_open");
        String shareTask = remoteConfig.getString("share_task_config");
        String rewardConfig = remoteConfig.getString("word_reward_config");
        long coinsReward = remoteConfig.getLong("coins_reward");
        long rewardAdPreload = remoteConfig.getLong("reward_ad_preload");
        long cashOutWindow = remoteConfig.getLong("cash_out_window");
        long luckyGiftWindow = remoteConfig.getLong("lucky_gift_window_v2");
        long errorCount = remoteConfig.getLong("error_count");
        long freezeTime = remoteConfig.getLong("freeze_time");
        String treasureBonusNew = remoteConfig.getString("treasure_bonus_v2");
        long shareTest = remoteConfig.getLong("share_test");
        long musiceTest = remoteConfig.getLong("music_test");
        long wordDic = remoteConfig.getLong("word_dictionary");
        int shareCash = (int) remoteConfig.getLong("share_cash");

        long adBanner = remoteConfig.getLong("ad_banner");
        String luckyDay = remoteConfig.getString("lucky_card_reward");
        // Written as soon as it is read, while most other values are written after all reads.
        AppPrefs.setLuckyCardReward(luckyDay);
        int questionBank = (int) remoteConfig.getLong("question_bank");
        int extraEnergy = (int) remoteConfig.getLong("extra_engery");
        int brillianceTime = (int) remoteConfig.getLong("brilliance");

        String exteraShareText = remoteConfig.getString("share_text");
        long bannerCheckPoint = remoteConfig.getLong("banner_check_point");

        int questionBank2 = (int) remoteConfig.getLong("question_31_100");
        int shopConfig = (int) remoteConfig.getLong("inshop");

        AppPrefs.setInShop(shopConfig);
        AppPrefs.setAdBanner(adBanner);
        AppPrefs.setTreasureBonus(treasureBonusNew);
        AppPrefs.setAirplaneErrorCount(errorCount);
        AppPrefs.setAirplaneFreezeTime(freezeTime);
        long offline = remoteConfig.getLong("offline_life");

        AppPrefs.setLuckyGiftWindow(luckyGiftWindow);
        AppPrefs.setCashOutWindow(cashOutWindow);
        AppPrefs.setRewardAdPreload(rewardAdPreload);
        AppPrefs.setCoinsReward(coinsReward);
        AppPrefs.setWordRewardConfig(rewardConfig);
        AppPrefs.setMiniOpen(mini);
        AppPrefs.setDailyPuzzleReward(dailyPuzzel);
        AppPrefs.setTreasureReward(treasureConfig);
        AppPrefs.setMoneyLimit(moneyLimitStr);
        // A flag is stored as true only when its key equals exactly 1; 0 or any other number gives
        // false.
        AppPrefs.setOfflineLife(offline == 1L);
        AppPrefs.setShareTest(shareTest == 1L);
        AppPrefs.setMusicTest(musiceTest == 1L);
        AppPrefs.setWordDic(wordDic == 1L);
        AppPrefs.setShareCash(shareCash);

        AppPrefs.setQuestionBank(questionBank);
        AppPrefs.setQuestionBankV2(questionBank2);
        // These receivers get the raw JSON strings and parse them themselves.
        WordConfig.getInstance().saveConfig(wordConfig);
        AppStorage.setOfferChannel(offerChannel);
        LuckyWheelConfig.getInstance().setFreeConfig(luckyWheelConfig);
        TreasureConfig.getInstance().saveConfig(treasureBonusConfig);
        AppPrefs.setHintTest(hintTest);
        AppPrefs.setExtraEnergy(extraEnergy);
        AppPrefs.setBrilliance(brillianceTime);
        AppStorage.saveCashOutCount(cashOutCount);
        ShareTaskConfig.getInstance().saveConfig(shareTask);
        AppPrefs.setShareText(exteraShareText);
        AppPrefs.setBannerCheckPoint(bannerCheckPoint);

        try {
            Gson gson = new Gson();
            // Gson returns null for an empty string, and the null response then throws on the next
            // call, which lands in the catch.
            AdsConfigResponse response = gson.fromJson(adConfig, AdsConfigResponse.class);
            AdsConfigModel adsConfigModel;
            // The organic flag from UserNatPrefs selects which section of the parsed response
            // feeds the four ad limits.
            if (UserNatPrefs.isOrganicUser(MoneyApplication.getAppContext())) {
                adsConfigModel = response.getOrganicConfig();
            } else {
                adsConfigModel = response.getNonOrganicConfig();
            }
            // If a getter throws partway through, the setters that already ran keep their new
            // values.
            AdPreferences.setAdFreezeTimeNew(adsConfigModel.getCloseresultInterFreezeTimeNew());
            AdPreferences.setAdFreezeTimeOld(adsConfigModel.getCloseresultInterFreezeTimeOld());
            AdPreferences.setAdCountLimit(adsConfigModel.getCloseresultInterCountLimit());
            AdPreferences.setRvAdShowLimitCount(adsConfigModel.getRvChangeInterCount());
        } catch (Exception e) {
            // missing or malformed ad config keeps the previous ad settings
        }
    }
}
