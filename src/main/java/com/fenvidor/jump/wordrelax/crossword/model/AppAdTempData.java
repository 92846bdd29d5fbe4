package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bookkeeping for the promoted-app slot on the home screen: the app now shown, the reward held for
 * each app, and the apps already rewarded for an install.
 */
public class AppAdTempData implements Serializable {

    @SerializedName("current_key")
    private String currentKey;

    @SerializedName("reward_items")
    private HashMap<String, RewardItem> rewardItems;

    @SerializedName("packages")
    private ArrayList<String> packages;

    public String getCurrentKey() {
        return currentKey;
    }

    /**
     * The reward held for the app now shown, or null.
     */
    public RewardItem getCurrentRewardItem() {
        return currentKey == null ? null : getRewardItems().get(currentKey);
    }

    public void addRewardItem(RewardItem item) {
        if (currentKey != null) {
            getRewardItems().put(currentKey, item);
        }
    }

    public boolean containsPackage(String pkgName) {
        return getPackages().contains(pkgName);
    }

    /**
     * Makes the picked app the one shown; its reward, if one was held before, is kept.
     */
    public void removePackage(String pkgName) {
        getPackages().remove(pkgName);
        currentKey = pkgName;
    }

    /**
     * Marks an app as rewarded, so it is not offered again.
     */
    public void updatePackage(String pkgName) {
        if (!getPackages().contains(pkgName)) {
            getPackages().add(pkgName);
        }
        getRewardItems().remove(pkgName);
    }

    public void savePackages(List<String> pkgNames) {
        for (String pkgName : pkgNames) {
            updatePackage(pkgName);
        }
    }

    public List<String> getPackages() {
        if (packages == null) {
            packages = new ArrayList<>();
        }
        return packages;
    }

    private HashMap<String, RewardItem> getRewardItems() {
        if (rewardItems == null) {
            rewardItems = new HashMap<>();
        }
        return rewardItems;
    }
}
