/*
 * Describes one wall row by its integer type. Each getter switches on that type to pick an icon, a
 * title, a reward and a state. getTitle and getState load the model from AppStorage on every call,
 * so they reflect storage at the moment of binding rather than when the item was created. The six
 * coin milestone types all report the shared coinState.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.miniwall;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ResourceUtils;

public class WallItem {
    /**
     * Public and mutable. It is the key used by every switch here and by the claim handling in
     * MiniDialog.onItemClick.
     */
    public int type;

    public WallItem(int type) {
        this.type = type;
    }


    /**
     * Types 4103 to 4105 return the default icon explicitly. The other coin milestones and any
     * unknown type reach the same icon through the default branch.
     */
    public int getIconRes() {
        switch (type) {
            case 4098:
                return R.mipmap.wall_icon_coin;
            case 4099:
                return R.mipmap.wall_icon_doll;
            case 4100:
                return R.mipmap.wall_icon_eggs;
            case 4101:
                return R.mipmap.wall_icon_slots;
            case 4102:
                return R.mipmap.wall_icon_knife;
            case 4103:
            case 4104:
            case 4105:
                return R.mipmap.wall_icon_default;
            default:
                return R.mipmap.wall_icon_default;
        }
    }

    /**
     * Task titles embed a "(count/limit)" progress string. The limits are 30 spins, 9 eggs, 30
     * slots and 10 dolls. Unknown types return an empty string.
     */
    public String getTitle() {
        MiniWallModel model = AppStorage.getMiniWallModel();
        String jindu;
        switch (type) {
            case 4098:
                return ResourceUtils.getString(R.string.mini_knife_title);
            case 4099:
                // For example, a spinCount of 12 yields "(12/30)", which is passed into the spin
                // title format.
                jindu = "(" + model.spinCount + "/30)";
                return ResourceUtils.getFormattedString(R.string.mini_spin_title, jindu);
            case 4100:
                jindu = "(" + model.eggCount + "/9)";
                return ResourceUtils.getFormattedString(R.string.mini_eggs_title, jindu);
            case 4101:
                jindu = "(" + model.slotCount + "/30)";
                return ResourceUtils.getFormattedString(R.string.mini_slots_title, jindu);
            case 4102:
                jindu = "(" + model.dollCount + "/10)";
                return ResourceUtils.getFormattedString(R.string.mini_doll_title, jindu);
            case 4103:
                // The coin milestone titles pass their fixed thresholds through the number
                // formatter, rising from 500000 for 4103 to 10000000 for 4114.
                return ResourceUtils.getFormattedString(R.string.mini_coin_title, NumberFormatUtils.formatNumber(500000));
            case 4104:
                return ResourceUtils.getFormattedString(R.string.mini_coin_title, NumberFormatUtils.formatNumber(1000000));
            case 4105:
                return ResourceUtils.getFormattedString(R.string.mini_coin_title, NumberFormatUtils.formatNumber(2000000));
            case 4112:
                return ResourceUtils.getFormattedString(R.string.mini_coin_title, NumberFormatUtils.formatNumber(5000000));
            case 4113:
                return ResourceUtils.getFormattedString(R.string.mini_coin_title, NumberFormatUtils.formatNumber(8000000));
            case 4114:
                return ResourceUtils.getFormattedString(R.string.mini_coin_title, NumberFormatUtils.formatNumber(10000000));
            default:
                return "";
        }
    }


    public RewardItem getReward() {
        // The reward is looked up by the item's own type, while the header in MiniDialog uses key
        // 4097.
        return IntegralWallHelper.getRewardForLevel(type);
    }

    public int getState() {
        MiniWallModel model = AppStorage.getMiniWallModel();
        switch (type) {
            case 4098:
                return model.knifeState;
            case 4099:
                return model.spinState;
            case 4100:
                return model.eggState;
            case 4101:
                return model.slotState;
            case 4102:
                return model.dollState;
            case 4103:
            case 4104:
            case 4105:
            case 4112:
            case 4113:
            case 4114:
                return model.coinState;
            default:
                // Unknown types report 0. The adapter then shows the download image, and
                // onItemClick changes nothing for them.
                return 0;
        }
    }
}
