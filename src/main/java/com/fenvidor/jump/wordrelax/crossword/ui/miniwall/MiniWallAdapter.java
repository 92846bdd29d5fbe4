/*
 * Binds each WallItem to a list row: an icon, a title, a reward label with the amount highlighted,
 * and a button image chosen by task state. All values come from the item's getters, and the title
 * and state getters read AppStorage on each bind.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.miniwall;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ResourceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.SpannableTextUtils;

import java.util.List;

public class MiniWallAdapter extends BaseQuickAdapter<WallItem, BaseViewHolder> {

    public MiniWallAdapter(int layoutResId, @Nullable  List<WallItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WallItem item) {
        helper.setImageResource(R.id.img_ic, item.getIconRes());
        helper.setText(R.id.txt_title, item.getTitle());
        RewardItem reward = item.getReward();
        String lingqu = ResourceUtils.getString(R.string.common_get);
        TextView rewardView = helper.getView(R.id.reward_txt);
        String rewardTxt;
        String originalText;
        // The amount field is chosen by reward type, 4098 meaning coins and anything else money.
        // This is the same rule MiniDialog.reward uses when it credits the reward, so the row
        // shows what will be paid.
        if (reward.getType() == 4098) {
            rewardTxt = NumberFormatUtils.formatNumber(reward.getCoin());
            originalText = lingqu + rewardTxt;
            rewardView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wall_reward_money, 0);
        } else {
            rewardTxt = NumberFormatUtils.formatNumber(reward.getMoney());
            originalText = lingqu + rewardTxt;
            rewardView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wall_reward_coin, 0);
        }

        // Only the rewardTxt part of the combined label is styled, at 16sp in orange with centered
        // gravity. The label prefix stays as it was.
        rewardView.setText(SpannableTextUtils.highlightText(
                originalText,
                rewardTxt,
                DeviceUtils.spToPx(16),
                Color.parseColor("#FF6907"),
                Gravity.CENTER,
                true
        ));
        int state = item.getState();
        // States 0 (not started) and 4099 (claimed) show the download image. Every other state,
        // including 4098 (ready), shows the open image.
        helper.setImageResource(R.id.btn_dl, (state == 0 || state == 4099) ? R.mipmap.wall_btn_download : R.mipmap.wall_btn_open);
    }
}
