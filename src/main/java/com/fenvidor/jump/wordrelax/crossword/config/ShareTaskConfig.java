/*
 * Picks a reward amount for a task from a table of amounts kept in preferences, choosing the table
 * row by the user's money balance plus a bonus. The table is parsed on the first rollReward call
 * and cached in rates. saveConfig only stores the string and leaves the cached table as it is.
 * Each row is indexed by task, and each slot is either a fixed amount or a range that is sampled
 * in steps of 0.01 and then scaled by the dollar reward multiple.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;

import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

public class ShareTaskConfig extends PrefsBase {

	// 分界点
	public static final float[] LEVEL_THRESHOLDS = new float[]{
			15f,
			25f,
			40f,
			45f,
			48f,
			50f
	};
	private static final ShareTaskConfig INSTANCE = new ShareTaskConfig(
			"com.fenvidor.jump.wordrelax.crossword.SHARE_TASK_CONFIG");
	private ArrayList<ArrayList<float[]>> rates;

	public ShareTaskConfig(String fileName) {
		super(fileName);

	}

	public static ShareTaskConfig getInstance() {
		return INSTANCE;
	}

	private ArrayList<ArrayList<float[]>> getRates() {
		if (rates == null) {
			loadRates();
		}
		return rates;
	}

	private void loadRates() {
		rates = new ArrayList<>();

		try {
			String freeDiamondString = getString("KEY_FREE_CONFIG", "[\n" +
					"            \"1~2,2\",\n" +
					"            \"0.8~1.2,1.5\",\n" +
					"            \"0.5~1,1\",\n" +
					"            \"0.2~0.5,0.5\",\n" +
					"            \"0.1~0.2,0.2\",\n" +
					"            \"0.1~0.2,0.2\"\n" +
					"            ]");
			JSONArray freeDiamondJsonArray = new JSONArray(freeDiamondString);
			for (int i = 0; i < freeDiamondJsonArray.length(); i++) {
				// Each entry lists comma-separated task slots, each a fixed amount or a min~max
				// range, so "0.8~1.2,1.5" becomes slot 0 = {0.8, 1.2} and slot 1 = {1.5}.
				String[] pieceStrs = freeDiamondJsonArray.optString(i).split(",");
				ArrayList<float[]> rate = new ArrayList<>();
				for (String pieceStr : pieceStrs) {
					String[] rates = pieceStr.split("~");
					if (rates.length <= 1) {
						rate.add(new float[]{Float.parseFloat(rates[0])});
					} else {
						float[] result = new float[rates.length];
						for (int j = 0; j < rates.length; j++) {
							result[j] = Float.parseFloat(rates[j]);
						}
						rate.add(result);
					}
				}
				this.rates.add(rate);
			}

		} catch (Exception e) {
			// A parse error stops the loop, and rates keeps only the rows added before the failing
			// entry.
			Logger2.logDebug("Golden", e);
		}
	}

	public void saveConfig(String config) {

		putString("KEY_FREE_CONFIG", config);
	}

	public float rollReward(int taskIndex, float bonus) {
		ArrayList<ArrayList<float[]>> rates = getRates();
		float currentMoneyValue = AppStorage.getMoneyValue();
		currentMoneyValue += bonus;
		float dollarRewardMultiple = AppStorage.getDollarRewardMultiple();
		// Starts at the last level so that a balance past every threshold still maps to a row.
		int level = LEVEL_THRESHOLDS.length - 1;
		for (int i = 0; i < LEVEL_THRESHOLDS.length; i++) {
			// With a multiple of 1 and a balance of 30, 30 is not below 15 or 25 but is below 40,
			// so level 2 is used.
			if (currentMoneyValue < LEVEL_THRESHOLDS[i] * dollarRewardMultiple) {
				level = i;
				break;
			}

		}
		ArrayList<float[]> redPacketRewards = rates.get(level);
		float[] result = redPacketRewards.get(taskIndex);
		if (result.length <= 1) {
			// A fixed amount is returned as is, without the dollar reward multiple that ranges
			// get.
			return result[0];
		} else {
			float min = Math.min(result[0], result[1]);
			float max = Math.max(result[0], result[1]);
			// Range width in hundredths: for 1~2 this is 100, so nextInt(101) gives 1.00 to 2.00
			// in 0.01 steps before scaling.
			int mult = (int) ((max - min) * 100);
			float v = min + new Random().nextInt(mult + 1) * 0.01f;
			return v * dollarRewardMultiple;
		}
	}
}
