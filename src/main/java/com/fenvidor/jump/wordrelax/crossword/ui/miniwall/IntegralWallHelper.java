/*
 * Runs a tiered coin progression for a mini wall. The model's coinLevel steps from 4097 up to 4102
 * as coin passes 500,000, 1,000,000, 2,000,000, 5,000,000, 8,000,000 and 10,000,000.
 * updateCoinState sets coinState from 0 to 4098 once the current level's threshold is met, and on
 * state 4099 calls advanceLevelAndSave, which moves up one level and persists. getCoinTier and
 * buildWallItems turn the stored model into list items, and getRewardForLevel maps those ids to
 * rewards. The other methods upload the model, open the companion app or its store page, and log
 * per-level events.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.miniwall;

import android.app.Activity;

import com.appsflyer.share.CrossPromotionHelper;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.base.util.IntentLauncher;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分墙帮助类
 */
public class IntegralWallHelper {

  /**
   * The first item's tier is computed by getCoinTier from the model in AppStorage, not from the
   * argument, so both should be in sync before calling.
   */
  public static List<WallItem> buildWallItems(MiniWallModel model) {
    List<WallItem> items = new ArrayList<>();

    // 最高档且状态为 4099 时不再展示金币档位项
    if (!(model.coinState == 4099 && model.coinLevel == 4102)) {
      items.add(new WallItem(getCoinTier()));
    }

    // These five items are added every time, so the list holds five or six entries.
    items.add(new WallItem(4098));
    items.add(new WallItem(4099));
    items.add(new WallItem(4100));
    items.add(new WallItem(4101));
    items.add(new WallItem(4102));

    return items;
  }

  /**
   * Picks the tier from the coin bracket, capped by the current level. Example: coin 3,000,000 at
   * level 4100 lands in the 5,000,000 bracket, matches none of 4097–4099, and returns 4112. Coin
   * above 10,000,000, or level 4102 inside the last bracket, falls through to 4114.
   */
  public static int getCoinTier() {
    MiniWallModel wallModel = AppStorage.getMiniWallModel();

    if (wallModel.coin <= 500_000) {
      return 4103;
    } else if (wallModel.coin <= 1000_000) {
      if (wallModel.coinLevel == 4097) {
        return 4103;
      }
      return 4104;
    } else if (wallModel.coin <= 2000_000) {
      if (wallModel.coinLevel == 4097) {
        return 4103;
      } else if (wallModel.coinLevel == 4098) {
        return 4104;
      }
      return 4105;
    } else if (wallModel.coin <= 5000_000) {
      if (wallModel.coinLevel == 4097) {
        return 4103;
      } else if (wallModel.coinLevel == 4098) {
        return 4104;
      } else if (wallModel.coinLevel == 4099) {
        return 4105;
      }
      return 4112;
    } else if (wallModel.coin <= 8000_000) {
      if (wallModel.coinLevel == 4097) {
        return 4103;
      } else if (wallModel.coinLevel == 4098) {
        return 4104;
      } else if (wallModel.coinLevel == 4099) {
        return 4105;
      } else if (wallModel.coinLevel == 4100) {
        return 4112;
      }
      return 4113;
    } else if (wallModel.coin <= 10000_000) {
      if (wallModel.coinLevel == 4097) {
        return 4103;
      } else if (wallModel.coinLevel == 4098) {
        return 4104;
      } else if (wallModel.coinLevel == 4099) {
        return 4105;
      } else if (wallModel.coinLevel == 4100) {
        return 4112;
      } else if (wallModel.coinLevel == 4101) {
        return 4113;
      }
    }

    return 4114;
  }

  /**
   * Any coinState other than 0 or 4099 leaves the model untouched and unsaved.
   */
  public static void updateCoinState(MiniWallModel wallModel) {

    if (wallModel.coinState == 0) {
      // Each level is paired with its own threshold, using >=. For example, level 4098 at exactly
      // 1,000,000 qualifies.
      if ((wallModel.coinLevel == 4097 && wallModel.coin >= 500_000)
          || (wallModel.coinLevel == 4098 && wallModel.coin >= 1000_000)
          || (wallModel.coinLevel == 4099 && wallModel.coin >= 2000_000)
          || (wallModel.coinLevel == 4100 && wallModel.coin >= 5000_000)
          || (wallModel.coinLevel == 4101 && wallModel.coin >= 8000_000)
          || (wallModel.coinLevel == 4102 && wallModel.coin >= 10000_000)) {
        wallModel.coinState = 4098;
        AppStorage.saveMiniWallModel(wallModel, true);
      }
    } else if (wallModel.coinState == 4099) {
      advanceLevelAndSave(wallModel);
    }
  }

  /**
   * 根据档位返回对应的奖励
   **/
  public static RewardItem getRewardForLevel(int levelId) {
    // Tier and low-level ids give a type-4097 reward scaled by ConfigUtils. Levels 4099–4101 give
    // a fixed 100 of type 4098, and 4102 gives 50.
    switch (levelId) {
      case 4097:
      case 4103:
      case 4112:
      case 4113:
      case 4114: {
        return new RewardItem(4097, ConfigUtils.scaleByFactor(2f));
      }

      case 4098:
      case 4104:
      case 4105: {
        return new RewardItem(4097, ConfigUtils.scaleByFactor(1f));
      }

      case 4099:
      case 4100:
      case 4101:
        return new RewardItem(4098, 100);
      case 4102: {
        return new RewardItem(4098, 50);
      }
    }

    // Any id not listed falls back to the same reward as 4102.
    return new RewardItem(4098, 50);
  }


  /**
   * Advances at most one level per call and does not persist. The new state is 4098 if coin
   * already meets the next threshold, otherwise 0. Example: level 4097 with 1,200,000 becomes
   * level 4098 with state 4098. Level 4102 or an unmet threshold leaves the model as is.
   */
  public static void advanceLevel(MiniWallModel model) {
    if (model.coinLevel == 4097 && model.coin >= 500_000) {
      model.coinLevel = 4098;
      model.coinState = model.coin >= 1000000 ? 4098 : 0;
    } else if (model.coinLevel == 4098 && model.coin >= 1000_000) {
      model.coinLevel = 4099;
      model.coinState = model.coin >= 2000000 ? 4098 : 0;
    } else if (model.coinLevel == 4099 && model.coin >= 2000_000) {
      model.coinLevel = 4100;
      model.coinState = model.coin >= 5000000 ? 4098 : 0;
    } else if (model.coinLevel == 4100 && model.coin >= 5000_000) {
      model.coinLevel = 4101;
      model.coinState = model.coin >= 8000000 ? 4098 : 0;
    } else if (model.coinLevel == 4101 && model.coin >= 8000_000) {
      model.coinLevel = 4102;
      model.coinState = model.coin >= 10000000 ? 4098 : 0;
    }
  }

  /**
   * Same steps as advanceLevel, but each check needs coin strictly above the threshold. So level
   * 4097 with exactly 500,000 does not move. The model is saved whether or not it changed.
   */
  public static void advanceLevelAndSave(MiniWallModel model) {
    if (model.coinLevel == 4097 && model.coin > 500_000) {
      model.coinLevel = 4098;
      model.coinState = model.coin >= 1000000 ? 4098 : 0;
    } else if (model.coinLevel == 4098 && model.coin > 1000_000) {
      model.coinLevel = 4099;
      model.coinState = model.coin >= 2000000 ? 4098 : 0;
    } else if (model.coinLevel == 4099 && model.coin > 2000_000) {
      model.coinLevel = 4100;
      model.coinState = model.coin >= 5000000 ? 4098 : 0;
    } else if (model.coinLevel == 4100 && model.coin > 5000_000) {
      model.coinLevel = 4101;
      model.coinState = model.coin >= 8000000 ? 4098 : 0;
    } else if (model.coinLevel == 4101 && model.coin > 8000_000) {
      model.coinLevel = 4102;
      model.coinState = model.coin >= 10000000 ? 4098 : 0;
    }

    AppStorage.saveMiniWallModel(model, true);
  }

  public static int getUserId() {
    return UserDataManager.getUser().getUserId();
  }

  /**
   * Sends the stored model, not a caller's copy. The request runs on the io scheduler, and both
   * the result and any error are ignored, so a failed upload is neither retried nor reported.
   */
  public static void uploadMiniWallData() {
    MiniWallModel wallModel = AppStorage.getMiniWallModel();
    Map<String, Object> params = new HashMap<>();
    params.put("user_id", getUserId());
    params.put("from_pkg", "com.fenvidor.jump.wordrelax.crossword");
    params.put("target_pkg", "com.mini.joy.casual.gamebox.arcade");
    params.put("data", wallModel);

    ApiServiceFactory.getService().sendMiniWall(params)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(result -> {
        // 不处理
      }, throwable -> {
        // 不处理
      });
  }

  /**
   * 打开 Arcade 应用，未安装或打开失败时跳商店
   */
  public static void openArcadeApp(Activity activity) {
    // If the package is installed but launching throws, the store page is opened instead. This
    // includes startActivity rejecting a missing launch intent.
    if (DeviceUtils.isPackageInstalled("com.mini.joy.casual.gamebox.arcade")) {
      try {
        activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.mini.joy.casual.gamebox.arcade"));
      } catch (Exception e) {
        IntentLauncher.openStore("com.mini.joy.casual.gamebox.arcade");
      }
    } else {
      IntentLauncher.openStore("com.mini.joy.casual.gamebox.arcade");
    }
  }

  /**
   * 跳转交叉推广页面
   */
  public static void openCrossPromotion() {
    // The user id is turned into a string because this map only takes String values.
    Map<String, String> udo = new HashMap<String, String>();
    udo.put("user_id", "" + getUserId());
    udo.put("from_pkg", "com.fenvidor.jump.wordrelax.crossword");
    udo.put("target_pkg", "com.mini.joy.casual.gamebox.arcade");
    CrossPromotionHelper.trackAndOpenStore(MoneyApplication.getAppContext(), "com.mini.joy.casual.gamebox.arcade", "Cross Promo Campaign", udo);
  }

  public static void sendLevelEvent(int coinLevelState) {
    // One analytics event is sent per level from 4097 to 4102. Any other value sends nothing.
    switch (coinLevelState) {
      case 4097: {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_50w_success");
        break;
      }

      case 4098: {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_100w_success");
        break;
      }

      case 4099: {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_200w_success");
        break;
      }

      case 4100: {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_500w_success");
        break;
      }

      case 4101: {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_800w_success");
        break;
      }

      case 4102: {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_1000w_success");
        break;
      }
    }
  }
}
