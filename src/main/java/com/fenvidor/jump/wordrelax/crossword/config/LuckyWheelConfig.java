/*
 * Chooses lucky wheel segment values from a table that has one row per wallet-cash level. The
 * table is parsed lazily on first use from a JSON array of comma-separated integer strings stored
 * under KEY_FREE_CONFIG. If that text fails to parse, the built-in table is used instead.
 * setFreeConfig stores new text, but a table already parsed stays cached in this instance. The
 * used-spin count lives on the UserDataModel from UserDataManager, not in these preferences.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

import java.util.ArrayList;

import org.json.JSONArray;

public class LuckyWheelConfig extends PrefsBase {
    private static final LuckyWheelConfig instance = new LuckyWheelConfig("com.fenvidor.jump.wordrelax.crossword.LUCKY_WHEEL_CONFIG");
    private ArrayList<ArrayList<Integer>> wheel;
    /**
     * Upper cash limits for rows 0 to 3, each multiplied by the dollar reward multiple; cash at or
     * above the last limit also uses row 3.
     */
    public static final float[] thresholds = {
            10F,
            25F,
            40f,
            50f};

    public LuckyWheelConfig(String name) {
        super(name);
    }

    public static LuckyWheelConfig getInstance() {
        return instance;
    }

    private ArrayList<ArrayList<Integer>> getWheel() {
        if (wheel == null) {
            loadWheel();
        }
        return wheel;
    }

    private void loadWheel() {
        // Starts from an empty list so wheel is no longer null even if both parses below throw.
        wheel = new ArrayList<>();
        String defaultConfig = "[\n" +
                "    \"0,0,0,70,20,10,0,0\",\n" +
                "    \"0,0,0,30,15,20,10,25\",\n" +
                "    \"0,0,0,10,20,20,30,20\",\n" +
                "    \"0,0,0,0,0,30,40,30\"\n" +
                "]";
        try {
            // The stored text replaces the whole built-in table; a parse failure is logged and the
            // built-in rows, eight values each, are parsed instead.
            String m = getString("KEY_FREE_CONFIG", defaultConfig);
            wheel = parseWheel(m);
        } catch (Exception e) {
           Logger2.logDebug("Golden", e);
           try {
               wheel = parseWheel(defaultConfig);
           } catch (Exception e2) {
               Logger2.logDebug("Golden", e2);
           }
        }
    }

    /**
     * Each array element is split on commas and each piece goes through Integer.parseInt, so a
     * space or non-numeric piece throws NumberFormatException for loadWheel to catch;
     * "0,0,0,70,20,10,0,0" becomes a row of eight integers.
     */
    private static ArrayList<ArrayList<Integer>> parseWheel(String m) throws Exception {
        ArrayList<ArrayList<Integer>> rows = new ArrayList<>();
        JSONArray result = new JSONArray(m);
        for (int i = 0; i < result.length(); i++) {
            String item = result.optString(i);
            String[] items = item.split(",");
            ArrayList<Integer> integers = new ArrayList<>();
            for (String s1 : items) {
                integers.add(Integer.parseInt(s1));
            }
            rows.add(integers);
        }
        return rows;
    }

    public void setFreeConfig(String msg) {
        putString("KEY_FREE_CONFIG", msg);
    }

    public void addFreeSpin() {
        // increase the lucky wheel used count by one
        UserDataModel userData = UserDataManager.getUserData();
        userData.setLuckyWheelUsedCount(userData.getLuckyWheelUsedCount() + 1);
    }

    /**
     * Returns the same counter that addFreeSpin increments.
     */
    public int getFreeSpinCount() {
        UserDataModel userData = UserDataManager.getUserData();
        return userData.getLuckyWheelUsedCount();
    }

    /**
     * Picks the first row whose scaled threshold is above the wallet cash. With a multiple of 1.0
     * and 30 in the wallet, 30 is not below 10 or 25 but is below 40, so row 2 is used and segment
     * 3 of the built-in table returns 10. Cash of 50 or more keeps the default last row. segment
     * must be a valid index in that row.
     */
    public int getSegmentValue(int segment) {
        ArrayList<ArrayList<Integer>> wheel = getWheel();
        float walletCash = AppStorage.getMoneyValue();
        float v = AppStorage.getDollarRewardMultiple();
        int scaleLevel = thresholds.length - 1;
        for (int i = 0; i < thresholds.length; i++) {
            if (walletCash < thresholds[i] * v) {
                scaleLevel = i;
                break;
            }
        }
        return wheel.get(scaleLevel).get(segment);
    }
}
