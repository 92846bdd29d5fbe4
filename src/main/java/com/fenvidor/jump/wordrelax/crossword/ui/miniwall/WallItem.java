package com.fenvidor.jump.wordrelax.crossword.ui.miniwall;

import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ResourceUtils;

/**
 * One wall row. The type picks the icon, title, reward and which MiniWallModel state field
 * applies.
 */
public class WallItem {
    public int type;

    public WallItem(int type) {
        this.type = type;
    }


    /**
     * Coin-goal types and any unknown type share one icon; 4112 to 4114 reach it through default.
     */
    public int getIconRes() {
        switch (type) {
            case 4098:
                return 2131624301;
            case 4099:
                return 2131624304;
            case 4100:
                return 2131624300;
            case 4101:
                return 2131624303;
            case 4102:
                return 2131624299;
            case 4103:
            case 4104:
            case 4105:
                return 2131624296;
            default:
                return 2131624296;
        }
    }

    public String getTitle() {
        // Read from storage on each call, so the progress counts are current when the row is
        // bound.
        MiniWallModel model = AppStorage.getMiniWallModel();
        String jindu;
        switch (type) {
            case 4098:
                return ResourceUtils.getString(2131820938);
            case 4099:
                // Example: spinCount 12 gives "(12/30)". The totals are fixed here, not read from
                // the model.
                jindu = "(" + model.spinCount + "/30)";
                return ResourceUtils.getFormattedString(2131820943, jindu);
            case 4100:
                jindu = "(" + model.eggCount + "/9)";
                return ResourceUtils.getFormattedString(2131820936, jindu);
            case 4101:
                jindu = "(" + model.slotCount + "/30)";
                return ResourceUtils.getFormattedString(2131820942, jindu);
            case 4102:
                jindu = "(" + model.dollCount + "/10)";
                return ResourceUtils.getFormattedString(2131820935, jindu);
            // Each coin-goal type shows its own target; for example, 4104 passes 1000000 formatted
            // by NumberFormatUtils.
            case 4103:
                return ResourceUtils.getFormattedString(2131820933, NumberFormatUtils.formatNumber(500000));
            case 4104:
                return ResourceUtils.getFormattedString(2131820933, NumberFormatUtils.formatNumber(1000000));
            case 4105:
                return ResourceUtils.getFormattedString(2131820933, NumberFormatUtils.formatNumber(2000000));
            case 4112:
                return ResourceUtils.getFormattedString(2131820933, NumberFormatUtils.formatNumber(5000000));
            case 4113:
                return ResourceUtils.getFormattedString(2131820933, NumberFormatUtils.formatNumber(8000000));
            case 4114:
                return ResourceUtils.getFormattedString(2131820933, NumberFormatUtils.formatNumber(10000000));
            // Unknown types get an empty title.
            default:
                return "";
        }
    }


    /**
     * Reward keyed by the item type; MiniDialog's header uses key 4097 the same way.
     */
    public RewardItem getReward() {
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
            // The six coin goals share one coinState, so they always report the same state.
            case 4103:
            case 4104:
            case 4105:
            case 4112:
            case 4113:
            case 4114:
                return model.coinState;
            default:
                // Unknown types report 0, the same as a task not started.
                return 0;
        }
    }
}
