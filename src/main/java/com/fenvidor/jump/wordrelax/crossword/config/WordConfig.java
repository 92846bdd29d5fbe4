/*
 * Holds a static table of ten reward ranges and a preference-backed table of integer rows. The
 * rows are parsed from a JSON array of comma-separated integers, in the constructor and again
 * after saveConfig. Each of the thirteen default rows has ten values, matching the ten entries of
 * rates in count, and each default row sums to 100.
 */
package com.fenvidor.jump.wordrelax.crossword.config;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;

import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

public class WordConfig extends PrefsBase {
    private static final WordConfig INSTANCE = new WordConfig("com.fenvidor.jump.wordrelax.crossword.WORD_CONFIG");
    private ArrayList<int[]>rows=new ArrayList<>();
    private static final Random RANDOM=new Random();

    /**
     * Each entry is either a two-value min and max pair or a single fixed value, and the last
     * entry is zero.
     */
    public static final float[][]rates=new float[][]{
            new float[]{0.4f,0.6f},
            new float[]{0.3f,0.5f},
            new float[]{0.1f,0.5f},
            new float[]{0.1f,0.3f},
            new float[]{0.1f,0.2f},
            new float[]{0.05f,0.15f},
            new float[]{0.02f,0.1f},
            new float[]{0.01f,0.05f},
            new float[]{0.01f},
            new float[]{0},
    };
    private WordConfig(String fileName) {
        super(fileName);

        parseRows();
    }
    public static WordConfig getInstance(){
        return INSTANCE;
    }

    private void parseRows() {
        try{
            // Clearing before parsing makes a reparse after saveConfig replace the rows instead of
            // adding to them.
            rows.clear();
            // Thirteen default rows, used until a config is saved.
            String cfg=getString("KEY_FREE_CONFIG","[\n" +
                    "    \"10,20,20,10,40,0,0,0,0,0\",\n" +
                    "    \"2,10,12,30,30,16,0,0,0,0\",\n" +
                    "    \"0,4,6,6,34,40,10,0,0,0\",\n" +
                    "    \"0,0,2,6,30,36,22,4,0,0\",\n" +
                    "    \"0,0,0,4,16,40,30,10,0,0\",\n" +
                    "    \"0,0,0,2,12,20,30,22,14,0\",\n" +
                    "    \"0,0,0,0,6,10,24,36,14,10\",\n" +
                    "    \"0,0,0,0,2,6,18,30,20,24\",\n" +
                    "    \"0,0,0,0,0,0,10,30,30,30\",\n" +
                    "    \"0,0,0,0,0,0,0,20,40,40\",\n" +
                    "    \"0,0,0,0,0,0,0,5,40,55\",\n" +
                    "    \"0,0,0,0,0,0,0,0,30,70\",\n" +
                    "    \"0,0,0,0,0,0,0,0,10,90\"\n" +
                    "]");
            JSONArray jsonArray=new JSONArray(cfg);
            for(int i=0;i<jsonArray.length();i++){
                String str=jsonArray.optString(i);
                String[]nums=str.split(",");
                int[]numInt=new int[nums.length];
                for(int j=0;j<numInt.length;j++){
                    numInt[j]=Integer.parseInt(nums[j]);
                }
                rows.add(numInt);
            }

        }catch (Exception e){
            // On a malformed entry, rows keeps only the entries parsed before it.
            Logger2.logDebug("Golden",e);
        }
    }

    public void saveConfig(String config) {

        putString("KEY_FREE_CONFIG", config);

        // Reparsing right away makes the new string take effect without recreating the singleton.
        parseRows();
    }
}
