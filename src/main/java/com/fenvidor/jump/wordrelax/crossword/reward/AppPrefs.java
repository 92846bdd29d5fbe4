/*
 * Keeps app settings and server-sent reward configuration in the default MMKV store, each value
 * behind static getters and setters keyed by a string constant. Reward configs are stored as raw
 * JSON text and parsed with Gson into typed objects only when read, giving null when nothing is
 * stored. Flags and counters are stored as ints, longs or booleans, each getter choosing its own
 * default for a missing key. Most JSON setters ignore empty input so a blank value keeps the saved
 * config. MMKV must be initialised before any call, since every method goes through defaultMMKV().
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.fenvidor.jump.wordrelax.crossword.util.DateUtils;

/**
 * Use SharePreference supported by Tencent
 */
public class AppPrefs {

  /**
   * Each constant's text is the key actually written to storage, so changing a value leaves data
   * saved under the old text unreachable.
   */
  private static final String KEY_AD_BANNER = "KEY_AD_BANNER";

  private static final String KEY_MUSIC_TEST = "KEY_MUSIC_TEST";
  private static final String KEY_COINS_REWARD = "KEY_COINS_REWARD";
  private static final String KEY_TREASURE_REWARD = "KEY_TREASURE_REWARD";
  private static final String KEY_WORD_REWARD_CONFIG = "KEY_WORD_REWARD_CONFIG";
  private static final String KEY_AIRPLANE_FREEZE_TIME = "KEY_AIRPLANE_FREEZE_TIME";
  private static final String KEY_AIRPLANE_ERROR_COUNT = "KEY_AIRPLANE_ERROR_COUNT";
  private static final String KEY_BRILLIANCE = "KEY_BRILLIANCE";
  private static final String KEY_WORD_DIC = "KEY_WORD_DIC";
  private static final String KEY_DAILY_PUZZLE_REWARD = "KEY_DAILY_PUZZLE_REWARD";
  private static final String KEY_TREASURE_BONUS_NEW = "KEY_TREASURE_BONUS_NEW";
  private static final String KEY_REWARD_AD_PRELOAD = "KEY_REWARD_AD_PRELOAD";
  private static final String KEY_MONEY_LIMIT = "KEY_MONEY_LIMIT";
  private static final String KEY_SHARE_TEXT = "KEY_SHARE_TEXT";
  private static final String KEY_HINT_TEST = "KEY_HINT_TEST";
  private static final String KEY_UPDATE_TIME = "KEY_UPDATE_TIME";
  private static final String KEY_EXTRA_ENGERY = "KEY_EXTRA_ENGERY";
  private static final String KEY_MINI_OPEN = "KEY_MINI_OPEN";
  private static final String KEY_CASH_OUT_WINDOW = "KEY_CASH_OUT_WINDOW";
  private static final String KEY_QUESTION_BANK = "KEY_QUESTION_BANK";
  private static final String KEY_QUESTION_BANK_V2 = "KEY_QUESTION_BANK_V2";
  private static final String KEY_INSHOP = "KEY_INSHOP";
  private static final String KEY_LUCKY_CARD_REWARD = "KEY_LUCKY_CARD_REWARD";
  private static final String KEY_LUCKY_GIFT_WINDOW = "KEY_LUCKY_GIFT_WINDOW";
  private static final String KEY_SHARE_TEST = "KEY_SHARE_TEST";
  private static final String KEY_SHARE_CASH = "KEY_SHARE_CASH";
  private static final String KEY_OFFLINE_LIFE = "KEY_OFFLINE_LIFE";
  /**
   * This key text is lower case, unlike the others; only this exact string matches saved data.
   */
  private static final String key_banner_check_point = "key_banner_check_point";


  public static void setAdBanner(long loginTime) {
    MMKV.defaultMMKV().putLong(KEY_AD_BANNER, loginTime);
  }
  /**
   * Unlike the other JSON setters this writes even null or empty input, and an empty stored value
   * makes getLuckyCardReward return null.
   */
  public static void setLuckyCardReward(String luckyCardReward) {
    MMKV.defaultMMKV().putString(KEY_LUCKY_CARD_REWARD,luckyCardReward);
  }
  /**
   * Any int may be stored, but isInShop treats only 1 as true.
   */
  public static void setInShop(int isInShop) {
    MMKV.defaultMMKV().putInt(KEY_INSHOP,isInShop);
  }
  public static void setBannerCheckPoint(long bannerCheckPoint) {
    MMKV.defaultMMKV().putLong(key_banner_check_point,bannerCheckPoint);
  }


  /**
   * Null or empty input is ignored, keeping the previously saved JSON; setWordRewardConfig,
   * setDailyPuzzleReward, setTreasureReward and setMoneyLimit guard the same way.
   */
  public static void setTreasureBonus(String treasureBonus) {

    if (!TextUtils.isEmpty(treasureBonus)) {
      MMKV.defaultMMKV().putString(KEY_TREASURE_BONUS_NEW, treasureBonus);
    }
  }

  public static void setCoinsReward(long coinsReward) {
    MMKV.defaultMMKV().putLong(KEY_COINS_REWARD, coinsReward);
  }


  public static void setWordRewardConfig(String wordRewardConfig) {

    if (!TextUtils.isEmpty(wordRewardConfig)) {
      MMKV.defaultMMKV().putString(KEY_WORD_REWARD_CONFIG, wordRewardConfig);
    }
  }

  public static void setLuckyGiftWindow(long LuckyGiftWindow) {
    MMKV.defaultMMKV().putLong(KEY_LUCKY_GIFT_WINDOW, LuckyGiftWindow);
  }
  /**
   * Parses the stored JSON on every call with a new Gson; returns null when the key is absent or
   * empty, and a malformed string makes fromJson throw JsonSyntaxException out of this method.
   */
  public static LuckyCardStepAll getLuckyCardReward() {
    String config =MMKV.defaultMMKV().decodeString(KEY_LUCKY_CARD_REWARD);
    Gson gson = new GsonBuilder().serializeNulls().create();
    if (!TextUtils.isEmpty(config)){
      return gson.fromJson(config, new TypeToken<LuckyCardStepAll>(){}.getType());
    }else {
      return null;
    }
  }


  /**
   * 0 when setLuckyGiftWindow has never run.
   */
  public static long getLuckyGiftWindow() {
    return MMKV.defaultMMKV().getLong(KEY_LUCKY_GIFT_WINDOW, 0);
  }


  /**
   * Same read-and-parse pattern as getLuckyCardReward, into MoneyLimit.
   */
  public static MoneyLimit getMoneyLimit() {
    String config=MMKV.defaultMMKV().decodeString(KEY_MONEY_LIMIT);
    Gson gson = new GsonBuilder().serializeNulls().create();
    if (!TextUtils.isEmpty(config)){
      return gson.fromJson(config, new TypeToken<MoneyLimit>(){}.getType());
    }else {
      return null;
    }
  }

  /**
   * Falls back to an empty string rather than null when the key is absent.
   */
  public static String getShareText() {
    return MMKV.defaultMMKV().decodeString(KEY_SHARE_TEXT, "");
  }

  /**
   * Parses into DailyTreasureAllConfig, whose pickConfig then picks a tier; null when unset, so
   * callers must check.
   */
  public static DailyTreasureAllConfig getTreasureReward() {
    String config=MMKV.defaultMMKV().decodeString(KEY_TREASURE_REWARD);
    Gson gson = new GsonBuilder().serializeNulls().create();
    if (!TextUtils.isEmpty(config)){
      return gson.fromJson(config, new TypeToken<DailyTreasureAllConfig>(){}.getType());
    }else {
      return null;
    }
  }


  /**
   * Reads KEY_TREASURE_BONUS_NEW, the key setTreasureBonus writes.
   */
  public static TreasureNewAllConfig getTreasureBonus() {
    String config=MMKV.defaultMMKV().decodeString(KEY_TREASURE_BONUS_NEW);
    Gson gson = new GsonBuilder().serializeNulls().create();
    if (!TextUtils.isEmpty(config)){
      return gson.fromJson(config, new TypeToken<TreasureNewAllConfig>(){}.getType());
    }else {
      return null;
    }
  }

  /**
   * Null when no config has been stored, so callers must check before use.
   */
  public static WordRewardAllConfig getWordRewardConfig() {
    String config=MMKV.defaultMMKV().decodeString(KEY_WORD_REWARD_CONFIG);
    Gson gson = new GsonBuilder().serializeNulls().create();
    if (!TextUtils.isEmpty(config)){
      return gson.fromJson(config, new TypeToken<WordRewardAllConfig>(){}.getType());
    }else {
      return null;
    }
  }

  /**
   * True only for a stored positive int; an absent key decodes as 0, so false, and negatives are
   * false too.
   */
  public static boolean hasExtraEnergy() {
    return MMKV.defaultMMKV().decodeInt(KEY_EXTRA_ENGERY)>0;
  }

  public static boolean isMusicTest() {
    return MMKV.defaultMMKV().decodeBool(KEY_MUSIC_TEST);
  }
  /**
   * Positive-int test on its own key, independent of hasQuestionBankV2.
   */
  public static boolean hasQuestionBank() {
    return MMKV.defaultMMKV().decodeInt(KEY_QUESTION_BANK)>0;
  }
  public static boolean hasQuestionBankV2() {
    return MMKV.defaultMMKV().decodeInt(KEY_QUESTION_BANK_V2)>0;
  }

  /**
   * Defaults to 1, not 0, when setRewardAdPreload has never run.
   */
  public static long getRewardAdPreload() {
    return MMKV.defaultMMKV().getLong(KEY_REWARD_AD_PRELOAD, 1L);
  }

  /**
   * Same positive-int test as hasExtraEnergy, on KEY_SHARE_CASH.
   */
  public static boolean hasShareCash() {
    return MMKV.defaultMMKV().decodeInt(KEY_SHARE_CASH)>0;
  }
  /**
   * decodeBool yields false when the key is absent.
   */
  public static boolean isShareTest() {
    return MMKV.defaultMMKV().decodeBool(KEY_SHARE_TEST);
  }

  public static boolean isWordDic() {
    return MMKV.defaultMMKV().decodeBool(KEY_WORD_DIC);
  }

  /**
   * An absent time decodes as 0, the epoch, so before the first setUpdateTime the result is true
   * whenever DateUtils.isSameDay reports 0 and now as different days.
   */
  public static boolean isUpdateDue() {
    long updateTime =  MMKV.defaultMMKV().decodeLong(KEY_UPDATE_TIME);
    return !DateUtils.isSameDay(updateTime, System.currentTimeMillis());
  }

  /**
   * On only when the stored int is exactly 1; an absent key gives 0, off.
   */
  public static boolean isAdBannerOn() {
    return MMKV.defaultMMKV().getInt(KEY_AD_BANNER, 0) == 1;
  }
  public static boolean isInShop() {
    return MMKV.defaultMMKV().getInt(KEY_INSHOP, 0) == 1;
  }
  /**
   * Reads 5 when setAirplaneFreezeTime has never stored a value.
   */
  public static long getAirplaneFreezeTime() {
    return MMKV.defaultMMKV().getLong(KEY_AIRPLANE_FREEZE_TIME, 5L);
  }
  public static void setAirplaneErrorCount(long someInteger) {
    //10
    MMKV.defaultMMKV().putLong(KEY_AIRPLANE_ERROR_COUNT, someInteger);
  }
  /**
   * Reads the lower-case key that setBannerCheckPoint writes, 0 when unset.
   */
  public static  long getBannerCheckPoint() {
    return MMKV.defaultMMKV().getLong(key_banner_check_point,0);
  }


  public static void setWordDic(boolean isDic) {
    MMKV.defaultMMKV().encode(KEY_WORD_DIC,isDic);
  }



  /**
   * 0 when setCoinsReward has never run.
   */
  public static long getCoinsReward() {
    return MMKV.defaultMMKV().getLong(KEY_COINS_REWARD, 0);
  }

  public static long getHintTest() {
    return MMKV.defaultMMKV().getLong(KEY_HINT_TEST, 0);
  }


  /**
   * Replaces the default of 1 that getRewardAdPreload otherwise returns.
   */
  public static void setRewardAdPreload(long step) {
    MMKV.defaultMMKV().putLong(KEY_REWARD_AD_PRELOAD, step);
  }

  /**
   * Ignores null or empty JSON; getDailyPuzzleReward parses what is kept here.
   */
  public static void setDailyPuzzleReward(String dailyPuzzleReward) {

    if (!TextUtils.isEmpty(dailyPuzzleReward)) {
      MMKV.defaultMMKV().putString(KEY_DAILY_PUZZLE_REWARD, dailyPuzzleReward);
    }
  }



  /**
   * Reads ten when setAirplaneErrorCount has never stored a value.
   */
  public static long getAirplaneErrorCount() {
    //10
    return MMKV.defaultMMKV().getLong(KEY_AIRPLANE_ERROR_COUNT, 10L);
  }

  public static void setAirplaneFreezeTime(long freezeTime) {
    //5
    MMKV.defaultMMKV().putLong(KEY_AIRPLANE_FREEZE_TIME, freezeTime);
  }





  /**
   * Any positive value turns hasQuestionBank on; 0 or a negative turns it off.
   */
  public static void setQuestionBank(int questionBank) {
    MMKV.defaultMMKV().encode(KEY_QUESTION_BANK, questionBank);
  }

  public static void setCashOutWindow(long withdrawWindow) {
    MMKV.defaultMMKV().putLong(KEY_CASH_OUT_WINDOW, withdrawWindow);
  }


  /**
   * Empty input keeps the old treasure JSON instead of clearing it.
   */
  public static void setTreasureReward(String treasureReward) {
    if (!TextUtils.isEmpty(treasureReward)) {
      MMKV.defaultMMKV().putString(KEY_TREASURE_REWARD, treasureReward);
    }
  }

  /**
   * getHintTest reads this back, with 0 as its default.
   */
  public static void setHintTest(long hintTest) {
    MMKV.defaultMMKV().putLong(KEY_HINT_TEST, hintTest);
  }

  /**
   * Written here only; no getter for this key exists in this class.
   */
  public static void setOfflineLife(boolean isOfflineLife) {
    MMKV.defaultMMKV().encode(KEY_OFFLINE_LIFE, isOfflineLife);
  }

  public static void setMoneyLimit(String moneyLimit) {
    if (!TextUtils.isEmpty(moneyLimit)) {
      MMKV.defaultMMKV().putString(KEY_MONEY_LIMIT, moneyLimit);
    }
  }

  public static void setMusicTest(boolean isMusicTest) {
    MMKV.defaultMMKV().encode(KEY_MUSIC_TEST, isMusicTest);
  }


  /**
   * Defaults to 10000 when setBrilliance has not stored a value.
   */
  public static int getBrilliance() {
    return MMKV.defaultMMKV().decodeInt(KEY_BRILLIANCE, 10000);
  }


  /**
   * 0 when setCashOutWindow has not stored a value.
   */
  public static long getCashOutWindow() {
    return MMKV.defaultMMKV().getLong(KEY_CASH_OUT_WINDOW, 0L);
  }


  /**
   * Parses into DailyRewardAllConfig, whose pickConfig then chooses a tier by money balance; null
   * when unset.
   */
  public static DailyRewardAllConfig getDailyPuzzleReward() {
    String config=MMKV.defaultMMKV().decodeString(KEY_DAILY_PUZZLE_REWARD);
    Gson gson = new GsonBuilder().serializeNulls().create();
    if (!TextUtils.isEmpty(config)){
      return gson.fromJson(config, new TypeToken<DailyRewardAllConfig>(){}.getType());
    }else {
      return null;
    }
  }

  /**
   * Values above 0 make hasExtraEnergy true.
   */
  public static void setExtraEnergy(int extraEnergy) {
    MMKV.defaultMMKV().encode(KEY_EXTRA_ENGERY,extraEnergy);
  }

  /**
   * Stores the time isUpdateDue compares with now; passing the current time makes isUpdateDue
   * false while DateUtils.isSameDay reports the same day.
   */
  public static void setUpdateTime(long updateTime) {

    MMKV.defaultMMKV().encode(KEY_UPDATE_TIME, updateTime);
  }

  /**
   * Stored with no empty check, unlike most JSON setters.
   */
  public static void  setShareText(String shareText) {
    MMKV.defaultMMKV().encode(KEY_SHARE_TEXT, shareText);
  }

  /**
   * Positive values make hasQuestionBankV2 true.
   */
  public static void setQuestionBankV2(int questionBankV2) {
    MMKV.defaultMMKV().encode(KEY_QUESTION_BANK_V2, questionBankV2);
  }

  /**
   * Positive values make hasShareCash true.
   */
  public static void setShareCash(int shareCash) {
    MMKV.defaultMMKV().encode(KEY_SHARE_CASH,shareCash);
  }
  public static void setBrilliance(int brilliance) {
    MMKV.defaultMMKV().encode(KEY_BRILLIANCE,brilliance);
  }

  /**
   * Read back by isShareTest, which gives false when the key is absent.
   */
  public static void setShareTest(boolean shareTest) {
    MMKV.defaultMMKV().encode(KEY_SHARE_TEST,shareTest);
  }

  public static void setMiniOpen(long miniOpen) {
    MMKV.defaultMMKV().putLong(KEY_MINI_OPEN,miniOpen);
  }
}
