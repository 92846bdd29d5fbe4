/*
 * Gathers one player's saved state into a single object that both Gson and Java serialization can
 * write. It covers game and daily progress, props, bombs, the lucky card, share flags, counters
 * and timestamps. Game and daily progress are kept per language: code "en" uses the gameData and
 * dailyData fields, and any other code uses an entry keyed by that code in otherGameData or
 * otherDailyData. Each getter and setter calls LanguageManager.getLanguageCode() to choose the
 * slot. Getters for nested model objects create and store an empty instance when the field is
 * null, so a read can add data that is later serialized.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.language.LanguageManager;
import com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask.model.TaskActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.luckycard.model.LuckyCardState;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.BombData;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.DailyProgress;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameData;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.PropsStock;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.ToolFlags;

import java.io.Serializable;
import java.util.HashMap;

public class UserDataModel implements Serializable {

    /**
     * Gson and Java serialization both skip these two flags, so a freshly loaded copy reads false
     * for each until its setter is called.
     */
    private transient boolean syncing, fromServer; //transient表示不必要进行序列化
    @SerializedName("bomb_data")
    private BombData bombData;
    @SerializedName("game_data")
    private GameData gameData;
    /**
     * Per-language game progress for every code except "en", keyed by that code. It is null after
     * loading data that lacks the key, until getOtherGameDataMap() creates it.
     */
    @SerializedName("other_game_data")
    private HashMap<String, GameData> otherGameData;
    @SerializedName("props_data")
    private PropsStock propsData;
    @SerializedName("daily_data")
    private DailyProgress dailyData;
    /**
     * Uses the same per-language scheme as otherGameData, for daily progress.
     */
    @SerializedName("other_daily_data")
    private HashMap<String, DailyProgress> otherDailyData;
    @SerializedName("config_date")
    private String configDate;
    @SerializedName("daily_start_money")
    private float dailyStartMoney;
    @SerializedName("daily_start_coin")
    private int dailyStartCoin;
    @SerializedName("lucky_wheel_used_count")
    private int luckyWheelUsedCount;
    @SerializedName("daily_treasure_count")
    private int dailyTreasureCount;
    @SerializedName("has_unused_treasure")
    private boolean hasUnusedTreasure;
    @SerializedName("rate")
    private boolean rate;

    @SerializedName("happy_saturday_model")
    private TaskActivity happySaturdayModel;

    @SerializedName("share_to_facebook")
    private boolean shareToFacebook;

    @SerializedName("props_guide")
    private ToolFlags propsGuide;

    @SerializedName("mini_inited")
    private boolean miniInited;

    @SerializedName("mini_installed")
    private boolean miniInstalled;

    @SerializedName("share_model")
    private ShareModel shareModel;

    @SerializedName("cross_count")
    private int crossCount;

    /**
     * setGameLifeCount stores any int, so no range is enforced here; a missing key loads as 0.
     */
    @SerializedName("game_life_count")
    private int gameLifeCount;

    @SerializedName("daily_exit_game_life_extra")
    private boolean dailyExitGameLifeExtra;

    /**
     * A value of 0 means not yet set: getLastExitTime() replaces a 0 with the current time on
     * first read.
     */
    @SerializedName("last_exit_time")
    private long lastExitTime;

    @SerializedName("last_cash_out_tips_time")
    private long lastCashOutTipsTime;

    @SerializedName("last_gift_tips_time")
    private long lastGiftTipsTime;

    @SerializedName("lucky_wheel_used")
    private boolean luckyWheelUsed;

    @SerializedName("first_drone_guide")
    private boolean firstDroneGuide;

    @SerializedName("share_test_count")
    private int shareTestCount;

    @SerializedName("user_type")
    private String userType;

    @SerializedName("first_cash_guide_model")
    private FirstCashGuideModel firstCashGuideModel;

    @SerializedName("first_pay_time")
    private String firstPayTime;

    @SerializedName("brilliance_reward_model")
    private BrillianceRewardModel brillianceRewardModel;

    @SerializedName("lucky_card_data")
    private LuckyCardState luckyCardData;

    @SerializedName("use_old_game_data")
    private boolean useOldGameData;

    @SerializedName("use_old_game_data_v2")
    private boolean useOldGameDataV2 = false;

    /**
     * These three fields are public and have no accessors, so other code reads and writes them
     * directly. They still serialize under the keys shown.
     */
    @SerializedName("first_money")
    public float firstMoney;

    @SerializedName("second_rewarded")
    public boolean secondRewarded;

    @SerializedName("third_rewarded")
    public boolean thirdRewarded;

    @SerializedName("new_user_small_cash")
    private boolean newUserSmallCash;

    @SerializedName("current_chapter")
    private int currentChapter;

    @SerializedName("share_cash_compat")
    private boolean shareCashCompat = false;

    @SerializedName("temp_data")
    private AppAdTempData tempData;

    /**
     * Gson uses a no-arg constructor when one exists, so field initializers such as
     * useOldGameDataV2 = false also apply to objects read from JSON.
     */
    public UserDataModel() {
    }

    /**
     * Creates and keeps the map on first use, so callers never get null. Once created, the map is
     * serialized even when empty.
     */
    private HashMap<String, GameData> getOtherGameDataMap() {
        if (otherGameData == null) {
            otherGameData = new HashMap<>();
        }
        return otherGameData;
    }

    /**
     * Creates the per-language daily map lazily, as getOtherGameDataMap() does.
     */
    private HashMap<String, DailyProgress> getOtherDailyDataMap() {
        if (otherDailyData == null) {
            otherDailyData = new HashMap<>();
        }
        return otherDailyData;
    }

    public int getLuckyWheelUsedCount() {
        return luckyWheelUsedCount;
    }

    /**
     * Returns the stored instance, creating an empty PropsStock if none exists. Changes made to
     * the returned object therefore persist here without a call to setPropsData().
     */
    public PropsStock getPropsData() {
        if (propsData == null) {
            propsData = new PropsStock();
        }
        return propsData;
    }

    /**
     * Same lazy creation as getPropsData(); never returns null.
     */
    public ToolFlags getPropsGuide() {
        if (propsGuide == null) {
            propsGuide = new ToolFlags();
        }
        return propsGuide;
    }

    /**
     * Never returns null: an empty AppAdTempData is created and kept on first access.
     */
    public AppAdTempData getTempData() {
        if (tempData == null) {
            tempData = new AppAdTempData();
        }
        return tempData;
    }

    /**
     * When none was loaded, an empty ShareModel with all flags false is created and stored.
     */
    public ShareModel getShareModel() {
        if (shareModel == null) {
            shareModel = new ShareModel();
        }
        return shareModel;
    }

    public int getShareTestCount() {
        return shareTestCount;
    }

    public String getUserType() {
        return userType;
    }

    public boolean hasUnusedTreasure() {
        return hasUnusedTreasure;
    }

    public boolean isDailyExitGameLifeExtra() {
        return dailyExitGameLifeExtra;
    }

    public boolean isFirstDroneGuide() {
        return firstDroneGuide;
    }

    /**
     * The field is transient, so it is always false on a copy just read through Gson or Java
     * serialization, until setFromServer(true) is called.
     */
    public boolean isFromServer() {
        return fromServer;
    }

    public boolean isLuckyWheelUsed() {
        return luckyWheelUsed;
    }

    public boolean isNewUserSmallCash() {
        return newUserSmallCash;
    }

    public boolean isRate() {
        return rate;
    }

    public boolean isShareCashCompat() {
        return shareCashCompat;
    }

    public boolean isShareToFacebook() {
        return shareToFacebook;
    }

    /**
     * Transient like fromServer, so this flag is not carried across a save and reload.
     */
    public boolean isSyncing() {
        return syncing;
    }

    public boolean isUseOldGameData() {
        return useOldGameData;
    }

    public boolean isUseOldGameDataV2() {
        return useOldGameDataV2;
    }

    public void setLastCashOutTipsTime(long lastCashOutTipsTime) {
        this.lastCashOutTipsTime = lastCashOutTipsTime;
    }

    public void setFirstDroneGuide(boolean firstDroneGuide) {
        this.firstDroneGuide = firstDroneGuide;
    }

    public void setLastGiftTipsTime(long lastGiftTipsTime) {
        this.lastGiftTipsTime = lastGiftTipsTime;
    }

    public void setHasUnusedTreasure(boolean hasUnusedTreasure) {
        this.hasUnusedTreasure = hasUnusedTreasure;
    }

    public void setLuckyWheelUsed(boolean luckyWheelUsed) {
        this.luckyWheelUsed = luckyWheelUsed;
    }

    public void setRate(boolean rate) {
        this.rate = rate;
    }

    public void setShareCashCompat(boolean shareCashCompat) {
        this.shareCashCompat = shareCashCompat;
    }

    public void setShareToFacebook(boolean shareToFacebook) {
        this.shareToFacebook = shareToFacebook;
    }

    /**
     * Adds one with no upper check; because the field is an int, it would wrap to a negative value
     * past Integer.MAX_VALUE.
     */
    public void incrementCurrentChapter() {
        currentChapter += 1;
    }

    /**
     * A null bombData, including one cleared by setBombData(null), is replaced here with an empty
     * BombData that stays stored.
     */
    public BombData getBombData() {
        if (bombData == null) {
            bombData = new BombData();
        }
        return bombData;
    }

    /**
     * Never null: an empty BrillianceRewardModel is created and stored on first access.
     */
    public BrillianceRewardModel getBrillianceRewardModel() {
        if (brillianceRewardModel == null) {
            brillianceRewardModel = new BrillianceRewardModel();
        }
        return brillianceRewardModel;
    }

    public String getConfigDate() {
        return configDate;
    }

    public int getCrossCount() {
        return crossCount;
    }

    public int getCurrentChapter() {
        return currentChapter;
    }

    /**
     * Picks the slot by language code. With code "fr" it reads otherDailyData.get("fr"); if that
     * is null, it puts a new DailyProgress under "fr" and returns it, so the next call with "fr"
     * returns the same object. With "en" it uses the dailyData field, creating it if null.
     * Switching language therefore changes which object every later call sees.
     */
    public DailyProgress getDailyData() {
        DailyProgress dp;
        String languageCode = LanguageManager.getLanguageCode();
        // equals is case-sensitive, so only the exact string "en" selects the field. A code such
        // as "EN" or "en-US" would get its own map entry.
        if (!languageCode.equals("en")) {
            dp = getOtherDailyDataMap().get(languageCode);
            if (dp == null) {
                dp = new DailyProgress();
                getOtherDailyDataMap().put(languageCode, dp);
            }
        } else {
            if (dailyData == null) {
                dailyData = new DailyProgress();
            }
            dp = dailyData;
        }
        return dp;
    }

    public int getDailyStartCoin() {
        return dailyStartCoin;
    }

    public float getDailyStartMoney() {
        return dailyStartMoney;
    }

    /**
     * Never null: an empty FirstCashGuideModel is created and stored on first access.
     */
    public FirstCashGuideModel getFirstCashGuideModel() {
        if (firstCashGuideModel == null) {
            firstCashGuideModel = new FirstCashGuideModel();
        }
        return firstCashGuideModel;
    }

    public String getFirstPayTime() {
        return firstPayTime;
    }

    /**
     * Mirrors getDailyData(). Code "en" uses the gameData field. Any other code, say "de", uses
     * otherGameData.get("de"), with a new GameData stored there if absent, so repeated calls under
     * one language return the same object.
     */
    public GameData getGameData() {
        GameData gd;
        String languageCode = LanguageManager.getLanguageCode();
        if (!languageCode.equals("en")) {
            gd = getOtherGameDataMap().get(languageCode);
            if (gd == null) {
                gd = new GameData();
                getOtherGameDataMap().put(languageCode, gd);
            }
        } else {
            if (gameData == null) {
                gameData = new GameData();
            }
            gd = gameData;
        }
        return gd;
    }

    @Override
    public String toString() {
        return "UserDataModel{" +
                "fromServer=" + fromServer +
                ", syncing=" + syncing +
                ", bombData=" + bombData +
                ", gameData=" + gameData +
                ", otherGameData=" + otherGameData +
                ", propsData=" + propsData +
                ", dailyData=" + dailyData +
                ", otherDailyData=" + otherDailyData +
                ", configDate='" + configDate + '\'' +
                ", dailyStartMoney=" + dailyStartMoney +
                ", dailyStartCoin=" + dailyStartCoin +
                ", luckyWheelUsedCount=" + luckyWheelUsedCount +
                ", dailyTreasureCount=" + dailyTreasureCount +
                ", hasUnusedTreasure=" + hasUnusedTreasure +
                ", rate=" + rate +
                ", happySaturdayModel=" + happySaturdayModel +
                ", shareToFacebook=" + shareToFacebook +
                ", propsGuide=" + propsGuide +
                ", miniInited=" + miniInited +
                ", miniInstalled=" + miniInstalled +
                ", shareModel=" + shareModel +
                ", crossCount=" + crossCount +
                ", gameLifeCount=" + gameLifeCount +
                ", dailyExitGameLifeExtra=" + dailyExitGameLifeExtra +
                ", lastExitTime=" + lastExitTime +
                ", lastCashOutTipsTime=" + lastCashOutTipsTime +
                ", lastGiftTipsTime=" + lastGiftTipsTime +
                ", luckyWheelUsed=" + luckyWheelUsed +
                ", shareTestCount=" + shareTestCount +
                ", userType='" + userType + '\'' +
                ", firstCashGuideModel=" + firstCashGuideModel +
                ", firstPayTime='" + firstPayTime + '\'' +
                ", brillianceRewardModel=" + brillianceRewardModel +
                ", luckyCardData=" + luckyCardData +
                ", useOldGameData=" + useOldGameData +
                ", useOldGameDataV2=" + useOldGameDataV2 +
                ", firstMoney=" + firstMoney +
                ", secondRewarded=" + secondRewarded +
                ", thirdRewarded=" + thirdRewarded +
                ", newUserSmallCash=" + newUserSmallCash +
                ", currentChapter=" + currentChapter +
                ", shareCashCompat=" + shareCashCompat +
                ", firstDroneGuide=" + firstDroneGuide +
                '}';
    }

    public int getGameLifeCount() {
        return gameLifeCount;
    }

    /**
     * Never null: an empty TaskActivity is stored on first access.
     */
    public TaskActivity getHappySaturdayModel() {
        if (happySaturdayModel == null) {
            happySaturdayModel = new TaskActivity();
        }
        return happySaturdayModel;
    }

    public long getLastCashOutTipsTime() {
        return lastCashOutTipsTime;
    }

    /**
     * When the stored time is 0, the first read stamps TimeManager's current time and keeps it. An
     * unset exit time therefore reads as that moment from then on, instead of 0.
     */
    public long getLastExitTime() {
        if (lastExitTime == 0) {
            lastExitTime = TimeManager.getInstance().getCurrentTime();
        }
        return lastExitTime;
    }

    public long getLastGiftTipsTime() {
        return lastGiftTipsTime;
    }

    /**
     * Never null: missing lucky card state becomes a new LuckyCardState that stays stored.
     */
    public LuckyCardState getLuckyCardData() {
        if (luckyCardData == null) {
            luckyCardData = new LuckyCardState();
        }
        return luckyCardData;
    }

    /**
     * Writes only the slot for the current language. Null is accepted: for "en" the field becomes
     * null, and for other codes null is put in the map. In both cases the next getDailyData()
     * creates and stores a fresh DailyProgress.
     */
    public void setDailyData(DailyProgress data) {
        String languageCode = LanguageManager.getLanguageCode();
        if (!languageCode.equals("en")) {
            getOtherDailyDataMap().put(languageCode, data);
        } else {
            this.dailyData = data;
        }
    }

    public void setGameLifeCount(int count) {
        this.gameLifeCount = count;
    }

    public void setLuckyWheelUsedCount(int luckyWheelUsedCount) {
        this.luckyWheelUsedCount = luckyWheelUsedCount;
    }

    public void setShareTestCount(int share_test_count) {
        this.shareTestCount = share_test_count;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    /**
     * Setting 0 makes the next getLastExitTime() stamp the current time again.
     */
    public void setLastExitTime(long exit_lastExitTime) {
        this.lastExitTime = exit_lastExitTime;
    }

    public void setFromServer(boolean fromServer) {
        this.fromServer = fromServer;
    }

    public void setFirstPayTime(String first_pay_time) {
        this.firstPayTime = first_pay_time;
    }

    public void setUserType(String used_type) {
        this.userType = used_type;
    }

    public void setUseOldGameDataV2(boolean value) {
        this.useOldGameDataV2 = value;
    }

    /**
     * A null here is replaced by an empty PropsStock on the next getPropsData() call.
     */
    public void setPropsData(PropsStock pro) {
        propsData = pro;
    }

    public void setBombData(BombData bombData) {
        this.bombData = bombData;
    }

    /**
     * Stores under whatever language code is current at the call. If the language changed since
     * the object was read, the object lands in the new language's slot, and the old slot keeps its
     * previous object.
     */
    public void setGameData(GameData gd) {
        String languageCode = LanguageManager.getLanguageCode();
        if (!languageCode.equals("en")) {
            getOtherGameDataMap().put(languageCode, gd);
        } else {
            this.gameData = gd;
        }
    }

    public void setConfigDate(String configDate) {
        this.configDate = configDate;
    }

    public void setCrossCount(int chapterId) {
        this.crossCount = chapterId;
    }

    public void setDailyExitGameLifeExtra(boolean value) {
        this.dailyExitGameLifeExtra = value;
    }
}
