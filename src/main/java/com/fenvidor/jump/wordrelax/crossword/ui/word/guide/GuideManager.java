/*
 * Picks the next prop guide to show. Its progress is kept in the default MMKV store as a step name
 * and a JSON list of keys already guided. getNextGuide first runs updateStep, which sorts the
 * player into one step by prop usability and coins, and wipes the guided list when the step
 * changes. Then refreshGuideLists rebuilds the candidate lists and queues the candidates of the
 * current step not yet guided. Callers record each shown guide with markGuided so it drops out of
 * later queues. The static lists are shared and rebuilt on every call.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.guide;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuideManager {
    private static final String KEY_GUIDE_STEP = "KEY_GUIDE_STEP";
    private static final String KEY_GUIDED_TYPES = "KEY_GUIDED_TYPES";

    private static final String STEP_FREE = "STEP_FREE";
    private static final String STEP_300 = "STEP_300";
    private static final String STEP_200 = "STEP_200";
    private static final String STEP_100 = "STEP_100";
    private static final String LESS_COIN = "LESS_COIN";

    /**
     * These shared instances are what getGuideByType returns, so the queue holds these same
     * objects.
     */
    public static final TipsGuide tipsGuide = new TipsGuide();
    public static final PropsGuide propsGuide = new PropsGuide();
    public static final BombGuide bombGuide = new BombGuide();
    public static final ShareGuide shareGuide = new ShareGuide();

    /**
     * Cleared and refilled on each getNextGuide, then sorted by descending priority.
     */
    public static final List<GuideItem> guideQueue = new ArrayList<>();
    public static final List<String> freeTypes = new ArrayList<>();
    public static final List<String> step300Types = new ArrayList<>();
    public static final List<String> step200Types = new ArrayList<>();
    public static final List<String> step100Types = new ArrayList<>();
    public static final List<String> lessCoinTypes = new ArrayList<>();


    /**
     * Returns null only when the current step has no candidates. When every candidate has been
     * guided, the list is cleared, so they come round again.
     */
    public static GuideItem getNextGuide() {
        updateStep();

        refreshGuideLists();

        if (guideQueue.isEmpty()) {
            return null;
        }
        return guideQueue.get(0);
    }


    /**
     * Any key other than tips, props and bomb, including share, maps to shareGuide.
     */
    private static GuideItem getGuideByType(String type) {
        if (TextUtils.equals(type, "tips")) {
            return tipsGuide;
        } else if (TextUtils.equals(type, "props")) {
            return propsGuide;
        } else if (TextUtils.equals(type, "bomb")) {
            return bombGuide;
        } else {
            return shareGuide;
        }
    }

    private static List<String> loadGuidedTypes() {
        MMKV mmkv = MMKV.defaultMMKV();

        // An empty string, the default and what clearGuidedTypes writes, means nothing has been
        // guided yet.
        String json = mmkv.getString(KEY_GUIDED_TYPES, "");
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json,
                    new TypeToken<ArrayList<String>>() {
                    }.getType());
        }
        return new ArrayList<>();
    }


    /**
     * An empty candidate list makes containsAll true, so that step counts as completed. An
     * unrecognised step returns false.
     */
    private static boolean isStepCompleted() {
        String lastStep = getStep();
        List<String> guidedTypes = loadGuidedTypes();

        if (TextUtils.equals(STEP_FREE, lastStep)) {
            return guidedTypes.containsAll(freeTypes);
        } else if (TextUtils.equals(STEP_300, lastStep)) {
            return guidedTypes.containsAll(step300Types);
        } else if (TextUtils.equals(STEP_200, lastStep)) {
            return guidedTypes.containsAll(step200Types);
        } else if (TextUtils.equals(STEP_100, lastStep)) {
            return guidedTypes.containsAll(step100Types);
        } else if (TextUtils.equals(LESS_COIN, lastStep)) {
            return guidedTypes.containsAll(lessCoinTypes);
        }
        return false;
    }

    private static void clearGuidedTypes() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putString(KEY_GUIDED_TYPES, "");
    }

    private static void updateStep() {
        int coinValue = AppStorage.getCoinValue();

        String curStep;
        // The free step wins whenever any prop is usable, whatever the coins. Otherwise the
        // thresholds are checked highest first, so 250 coins gives STEP_200 and 99 gives
        // LESS_COIN.
        if (bombGuide.isUsable() || tipsGuide.isUsable() || propsGuide.isUsable()) {
            curStep = STEP_FREE;
        } else if (coinValue >= 300) {
            curStep = STEP_300;
        } else if (coinValue >= 200) {
            curStep = STEP_200;
        } else if (coinValue >= 100) {
            curStep = STEP_100;
        } else {
            curStep = LESS_COIN;
        }

        // On first run the stored step is empty, which matches no step, so the guided list is
        // cleared then as well.
        String lastStep = getStep();
        if (!TextUtils.equals(lastStep, curStep)) {
            clearGuidedTypes();
        }
        saveStep(curStep);
    }


    /**
     * Tips joins the 300, 200 and 100 lists; props joins 300 and 200; bomb joins only 300; share
     * joins only LESS_COIN. freeTypes holds only the usable props.
     */
    private static void refreshGuideLists() {
        step300Types.clear();
        step200Types.clear();
        step100Types.clear();
        lessCoinTypes.clear();
        freeTypes.clear();

        {
            if (tipsGuide.isAvailable()) {
                step300Types.add("tips");
                step200Types.add("tips");
                step100Types.add("tips");

                if (tipsGuide.isUsable()) {
                    freeTypes.add("tips");
                }
            }

            if (propsGuide.isAvailable()) {
                step300Types.add("props");
                step200Types.add("props");

                if (propsGuide.isUsable()) {
                    freeTypes.add("props");
                }
            }

            if (bombGuide.isAvailable()) {
                step300Types.add("bomb");
                if (bombGuide.isUsable()) {
                    freeTypes.add("bomb");
                }
            }

            if (shareGuide.isAvailable()) {
                lessCoinTypes.add("share");
            }
        }

        // Must run after the lists are filled, because isStepCompleted reads them; clearing lets a
        // finished step start over.
        if (isStepCompleted()) {
            clearGuidedTypes();
        }

        guideQueue.clear();

        // Reloaded here because the clear above may have emptied it.
        List<String> guidedTypes = loadGuidedTypes();
        String curStep = getStep();
        if (TextUtils.equals(curStep, STEP_FREE)) {
            for (String type : freeTypes) {
                if (!guidedTypes.contains(type)) {
                    guideQueue.add(getGuideByType(type));
                }
            }
        } else if (TextUtils.equals(curStep, STEP_300)) {
            for (String type : step300Types) {
                if (guidedTypes.contains(type)) {
                    continue;
                }
                GuideItem guide = getGuideByType(type);
                if (!guide.isAvailable()) {
                    continue;
                }
                guideQueue.add(getGuideByType(type));
            }
        } else if (TextUtils.equals(curStep, STEP_200)) {
            for (String type : step200Types) {
                if (!guidedTypes.contains(type)) {
                    guideQueue.add(getGuideByType(type));
                }
            }
        } else if (TextUtils.equals(curStep, STEP_100)) {
            for (String type : step100Types) {
                if (!guidedTypes.contains(type)) {
                    guideQueue.add(getGuideByType(type));
                }
            }
        } else if (TextUtils.equals(curStep, LESS_COIN)) {
            for (String type : lessCoinTypes) {
                if (!guidedTypes.contains(type)) {
                    guideQueue.add(getGuideByType(type));
                }
            }
        }

        // Uses GuideItem.compareTo, so the highest priority ends up at index 0 for getNextGuide.
        Collections.sort(guideQueue);
    }


    /**
     * Adds the key once and rewrites the whole JSON list. Keys must match the getKey values for
     * the queue filter to see them.
     */
    public static void markGuided(String key) {
        List<String> guidedTypes = loadGuidedTypes();
        if (!guidedTypes.contains(key)) {
            guidedTypes.add(key);
        }
        String json = new Gson().toJson(guidedTypes);
        MMKV.defaultMMKV().putString(KEY_GUIDED_TYPES, json);
    }


    private static void saveStep(String step) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putString(KEY_GUIDE_STEP, step);
    }

    private static String getStep() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Returns an empty string before any step has been saved.
        String step = mmkv.getString(KEY_GUIDE_STEP, "");
        return step;
    }
}
