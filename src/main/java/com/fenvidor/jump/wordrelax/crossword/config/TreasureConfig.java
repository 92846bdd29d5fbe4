/*
 * Holds a table of integer rows parsed from a preference string, in which each JSON array entry is
 * a comma-separated list of integers. Rows are parsed in the constructor and again after
 * saveConfig stores a new string, so the singleton follows the stored value or the built-in
 * default.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;

import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

public class TreasureConfig extends PrefsBase {
    private static final TreasureConfig INSTANCE=new TreasureConfig("com.fenvidor.jump.wordrelax.crossword.TREASURE_CONFIG");
    private ArrayList<int[]>rows=new ArrayList<>();
    private static final Random RANDOM=new Random();
    private TreasureConfig(String fileName) {
        super(fileName);
        parseRows();
    }
    public static TreasureConfig getInstance(){
        return INSTANCE;
    }

    private void parseRows() {
        try {
            // Clearing first makes a reparse replace the old rows; after a parse error, rows keeps
            // only the entries added before the failing one.
            rows.clear();
            // Default of six rows of seven values each, every row summing to 100, used until a
            // config is saved.
            String cfg = getString("KEY_FREE_CONFIG", "[\n" +
                    "            \"0,0,20,80,0,0,0\",\n" +
                    "            \"30,30,20,10,10,0,0\",\n" +
                    "            \"30,30,20,10,10,0,0\",\n" +
                    "            \"20,20,15,5,30,5,5\",\n" +
                    "            \"15,25,20,0,20,2,18\",\n" +
                    "            \"20,20,10,0,20,0,30\"\n" +
                    "            ]");
            JSONArray jsonArray = new JSONArray(cfg);
            for (int i = 0; i < jsonArray.length(); i++) {
                String str = jsonArray.optString(i);
                String[]nums=str.split(",");
                int[]numInt=new int[nums.length];
                for(int j=0;j<numInt.length;j++){
                    numInt[j]=Integer.parseInt(nums[j]);
                }
                rows.add(numInt);
            }

        } catch (Exception e) {
            Logger2.logDebug("TreasureConfig", e);
        }
    }

    public void saveConfig(String config) {

        putString("KEY_FREE_CONFIG", config);

        // Reparsing at once lets the new rows take effect without recreating the singleton.
        parseRows();
    }
}
