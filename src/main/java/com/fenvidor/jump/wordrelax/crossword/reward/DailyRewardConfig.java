/*
 * Draws a daily reward from five weights parsed from JSON, each weight being a share of a uniform
 * draw in the range 0 to 1. Coin rewards of 50, 100 or 200 use type 4098, and the two scaled
 * amounts use type 4097.
 */
package com.fenvidor.jump.wordrelax.crossword.reward;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;
import com.fenvidor.jump.wordrelax.crossword.util.RandomUtils;

import java.io.Serializable;

public class DailyRewardConfig implements Serializable {


  @SerializedName("fifty")
  private float fifty;
  @SerializedName("hundred")
  private float hundred;
  @SerializedName("two_hundred")
  private float two_hundred;
  @SerializedName("point_two")
  private float point_two;
  @SerializedName("point_five")
  private float point_five;

  public RewardItem pickReward() {

    // When ConfigUtils.isBelowThreshold is false no draw is made and the result is always 50 of
    // type 4098.
    if (!ConfigUtils.isBelowThreshold()) {
      return new RewardItem(4098, 50);
    }


    double random = Math.random();
    // Each bucket passes when the draw is at most the sumFloats of its weight and all before it;
    // with fifty 0.5 and hundred 0.3, a draw of 0.65 fails here and picks 100 when sumFloats gives
    // 0.8. A zero weight skips its bucket, and Gson leaves missing weights at 0.
    if (fifty != 0 && random <= fifty) {
      return new RewardItem(4098, 50);
    } else if (hundred != 0 && random <= RandomUtils.sumFloats(fifty, hundred)) {
      return new RewardItem(4098, 100);
    } else if (two_hundred != 0 && random <= RandomUtils.sumFloats(fifty, hundred, two_hundred)) {
      return new RewardItem(4098, 200);
    } else if (point_two != 0 && random <= RandomUtils.sumFloats(fifty, hundred, two_hundred, point_two)) {
      return new RewardItem(4097, ConfigUtils.scaleByFactor(0.2F));
    } else if (point_five != 0 && random <= RandomUtils.sumFloats(fifty, hundred, two_hundred, point_two, point_five)) {
      return new RewardItem(4097, ConfigUtils.scaleByFactor(0.5F));
    } else {
      // Reached when the draw exceeds every passing sum, as when the weights add to less than the
      // draw, and falls back to 50 of type 4098.
      return new RewardItem(4098, 50);
    }


  }

  @Override
  public String toString() {
    return "DailyRewardConfig{" +
        "fifty=" + fifty +
        ", hundred=" + hundred +
        ", two_hundred=" + two_hundred +
        ", point_two=" + point_two +
        ", point_five=" + point_five +
        '}';
  }
}
