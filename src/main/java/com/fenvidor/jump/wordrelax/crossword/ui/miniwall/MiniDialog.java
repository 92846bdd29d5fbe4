/*
 * Full-screen dialog that shows a header button and a task list, all driven by one MiniWallModel
 * kept in AppStorage. Every interaction loads a fresh model from storage and moves one state field
 * from ready (4098) to claimed (4099) while crediting the reward. It then saves the model and
 * calls refresh(), which rebuilds the header and a new adapter from storage. The header button
 * works through dlState and the list rows work through the per-task states. The dialog dismisses
 * itself in onStop.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.miniwall;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.MiniWallDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.RewardItem;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;
import com.fenvidor.jump.wordrelax.crossword.util.ResourceUtils;

public class MiniDialog extends BaseDialogFragment<MiniWallDialogBinding> implements BaseQuickAdapter.OnItemClickListener {

    public static MiniDialog create(FragmentManager fragmentManager) {
        MiniDialog dialog = new MiniDialog();
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }


    @Override
    public int setRootView() {
        return R.layout.mini_wall_dialog;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes itself whenever the fragment stops, for example after the header button opens
        // another app, so a new dialog must be created to show it again. The host has saved its
        // state by now, so the dismissal must allow state loss.
        dismissAllowingStateLoss();
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable  Bundle savedInstanceState) {
        // refresh() runs before the close listener is wired, so the list and header are filled
        // when the view first appears. The show event fires on each view creation, which is once
        // per new dialog because onStop dismisses it.
        super.onViewCreated(view, savedInstanceState);
        refresh();
        mBinding.imgClose.setOnClickListener(v -> dismiss());
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_window_show");
    }

    /**
     * Replaced on every refresh(). onItemClick reads its data by position, so clicks always index
     * the list that was built last.
     */
    private MiniWallAdapter mAdapter;

    // dlState: 0 = not started, 4098 = reward ready to claim, 4099 = reward claimed
    private void clickBtn(View view) {
        // The state is read from storage on each click rather than cached in the fragment, so the
        // branch follows whatever was last saved.
        MiniWallModel model = AppStorage.getMiniWallModel();
        int dlState = model.dlState;
        if (dlState == 0) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_minijoy_click");
            IntegralWallHelper.openCrossPromotion();
        } else if (dlState == 4098) {
            // Key 4097 is also used by refresh() for the header text, so the amount credited here
            // matches the amount the user was shown.
            RewardItem reward = IntegralWallHelper.getRewardForLevel(4097);
            reward(reward);
            // The reward is credited before the state becomes 4099 and is saved. refresh() then
            // redraws the header in its play form, so the same click cannot claim twice.
            model.dlState = 4099;
            AppStorage.saveMiniWallModel(model,true);
            refresh();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_minijoy_success");
        } else if (dlState == 4099) {
            // Once the reward is claimed, the button only opens the other app. Any dlState other
            // than 0, 4098 or 4099 does nothing here.
            IntegralWallHelper.openArcadeApp(getActivity());
        }
    }

    private void refresh() {
        MiniWallModel model = AppStorage.getMiniWallModel();
        // Called on the same model object before buildWallItems reads it, so the items are built
        // from the updated coin state.
        IntegralWallHelper.updateCoinState(model);
        mAdapter = new MiniWallAdapter(R.layout.mini_wall_item, IntegralWallHelper.buildWallItems(model));
        // A new layout manager and adapter are set on each refresh, so the list returns to its top
        // after every claim.
        mBinding.taskRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.taskRecycler.setAdapter(mAdapter);
        int dlState = model.dlState;

        // At 4098 the ad image is hidden and the button reads "get". At 0 the ad image shows with
        // the play button. Every other value, including 4099, falls to the plain play description.
        if (dlState == 4098) {
            RewardItem reward = IntegralWallHelper.getRewardForLevel(4097);
            mBinding.headerDesc.setText(ResourceUtils.getFormattedString(R.string.mini_dl_reward_desc, "" + NumberFormatUtils.formatNumber(reward.getMoney())));
            mBinding.headerAdImg.setVisibility(View.INVISIBLE);
            mBinding.btnImg.setImageResource(R.mipmap.mini_btn_download);
            mBinding.btnTxt.setText(ResourceUtils.getString(R.string.common_get));
        } else if (dlState == 0) {
            mBinding.headerAdImg.setVisibility(View.VISIBLE);
            RewardItem reward = IntegralWallHelper.getRewardForLevel(4097);
            mBinding.headerDesc.setText(ResourceUtils.getFormattedString(R.string.mini_dl_reward_desc, "" + NumberFormatUtils.formatNumber(reward.getMoney())));
            mBinding.btnImg.setImageResource(R.mipmap.mini_btn_play);
            mBinding.btnTxt.setText(ResourceUtils.getString(R.string.mini_play));

        } else {
            mBinding.headerDesc.setText(R.string.mini_play_desc);
            mBinding.headerAdImg.setVisibility(View.INVISIBLE);
            mBinding.btnImg.setImageResource(R.mipmap.mini_btn_play);
            mBinding.btnTxt.setText(ResourceUtils.getString(R.string.mini_play));
        }
        // Listeners are bound again here because mAdapter is a new object after every refresh.
        mBinding.btnImg.setOnClickListener(this::clickBtn);
        mAdapter.setOnItemClickListener(this);
    }

    // reward type 4098 adds coins, any other type adds money
    private void reward(RewardItem reward) {
        if (reward.getType() == 4098) {
            // The stored total is read and the sum is written back, for example 1000 coins plus a
            // 500 coin reward stores 1500.
            AppStorage.updateCoinValue(AppStorage.getCoinValue() + reward.getCoin(), true);
        } else {
            AppStorage.updateMoneyValue(AppStorage.getMoneyValue() + reward.getMoney(), true);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The model is reloaded here rather than shared with refresh(), so the state check below
        // sees the latest saved values.
        MiniWallModel model = AppStorage.getMiniWallModel();
        WallItem item = mAdapter.getData().get(position);
        // a task in state 4098 is ready to claim and becomes 4099 once claimed
        switch (item.type) {
            // All six coin milestone types share the single coinState, so claiming through any one
            // of them flips it for all. advanceLevel then runs, and the event reports the
            // coinLevel as it stands after advancing.
            case 4103:
            case 4104:
            case 4105:
            case 4112:
            case 4113:
            case 4114:
                // Clicks on a task that is not at 4098 change nothing. The model is still saved
                // and the list is still rebuilt below.
                if (model.coinState == 4098) {
                    model.coinState = 4099;
                    reward(item.getReward());
                    IntegralWallHelper.advanceLevel(model);
                    IntegralWallHelper.sendLevelEvent(model.coinLevel);
                }
                break;
            case 4102:
                if (model.dollState == 4098) {
                    model.dollState = 4099;
                    reward(item.getReward());
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_doll_success");
                }
                break;
            case 4098:
                if (model.knifeState == 4098) {
                    model.knifeState = 4099;
                    reward(item.getReward());
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_knife_success");
                }
                break;
            case 4099:
                if (model.spinState == 4098) {
                    model.spinState = 4099;
                    reward(item.getReward());
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_spin_success");
                }
                break;
            case 4100:
                if (model.eggState == 4098) {
                    model.eggState = 4099;
                    reward(item.getReward());
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_eggs_success");
                }
                break;
            case 4101:
                if (model.slotState == 4098) {
                    model.slotState = 4099;
                    reward(item.getReward());
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "integralwall_slots_success");
                }
                break;
        }
        // The model is saved even when no case matched, such as an unknown type, and refresh()
        // redraws the rows from storage.
        AppStorage.saveMiniWallModel(model,true);
        refresh();
    }
}
