/*
 * Runs the once-per-day resets of user data and storage flags, and reports retention events.
 * refreshDaily formats the TimeManager time as a UTC yyyy-MM-dd date. When that date differs from
 * the one stored in the user data, it resets daily counters and guide flags, stores the new date
 * and, on milestone days, sends a retention event. getCount and getRatio read the day's starting
 * coin and money from the user data.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

import android.text.TextUtils;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.model.UserResponse;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class StatisticalConfig extends PrefsBase {
	private static final StatisticalConfig INSTANCE = new StatisticalConfig(
			"com.fenvidor.jump.wordrelax.crossword.STATISTICAL_PREF");
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
			Locale.getDefault());
	private String today;
	private Date date = new Date();

	private StatisticalConfig(String fileName) {
		super(fileName);
		// UTC puts the day boundary at the same instant on every device, whatever its local time
		// zone.
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	public static StatisticalConfig getInstance() {
		return INSTANCE;
	}

	public void refreshDaily() {
		long now = TimeManager.getInstance().getCurrentTime();
		date.setTime(now);
		today = dateFormat.format(date);

		UserDataModel userData = UserDataManager.getUserData();

		// Only the first call on a new date passes, because the date is stored below; later calls
		// on the same day do nothing.
		if (!TextUtils.equals(userData.getConfigDate(), today)) {
			// An empty stored date marks a first run, which gets 10 lives and no automatic daily
			// claim.
			if (TextUtils.isEmpty(userData.getConfigDate())) {
				// 新用户有 10 条命
				userData.setGameLifeCount(10);
				AppStorage.setDailyClaimAuto(false);
			} else {
				AppStorage.setDailyClaimAuto(true);
			}
			userData.setConfigDate(today);
			// 清除转盘次数
			userData.setLuckyWheelUsedCount(0);
			// 清除宝藏钥匙状态
			userData.setHasUnusedTreasure(false);
			// 重置每日限额引导
			AppStorage.setDailyMoneyLimitGuide(true);
			//  设置现金分享引导展示状态
			AppStorage.setFirstCashShareGuide(true);
			//  设置每日退出游戏命数
			userData.setDailyExitGameLifeExtra(true);
			// The daily rate flag is set only for users whose user data does not mark them as
			// having rated.
			if (!userData.isRate()) {
				AppStorage.setDailyRate(true);
			} else {
				AppStorage.setDailyRate(false);
			}

			// 留存统计：第一日、第二日、第三日、第一周、半个月、一个月
			UserResponse user = UserDataManager.getUser();
			long createTime = user.getCreateTime();
			long firstCashTime = AppStorage.getFirstCashTimeMillis();
			// Counts days from the first cash-out time when one is recorded, otherwise from
			// account creation.
			long baseTime = firstCashTime != 0 ? firstCashTime : createTime;
			// Whole 24-hour periods since baseTime, floored at zero, so 49 hours gives 2.
			int dayDifference =
					Math.max(0, (int) ((TimeManager.getInstance().getCurrentTime() -
							baseTime) / (24 * 60 * 60 * 1000)));//距基准时间的天数
			if (dayDifference == 1 || dayDifference == 2) {
				AppStorage.setErrorDailyCashShareGuide(true);
			}
			// Sends retention_day1, 2, 3, 7, 15 or 30, and only on those exact day counts.
			if (dayDifference == 1 || dayDifference == 2 || dayDifference == 3 ||
					dayDifference == 7 || dayDifference == 15 || dayDifference == 30) {
				StatisticalManager.getInstance()
						.sendAllEvent(MoneyApplication.getAppContext(),
								"retention_day" + dayDifference);
			}
			// Clears the saved cash-out count update time and reduction for the new day.
			AppStorage.saveCashOutCountLeftUpdateTime(0L);
			AppStorage.saveCashOutCountReduce(0);
		}
	}

	public int getCount() {
		UserDataModel userData = UserDataManager.getUserData();
		return userData.getDailyStartCoin();
	}

	public float getRatio() {
		UserDataModel userData = UserDataManager.getUserData();
		return userData.getDailyStartMoney();
	}

}
