/*
 * Hosts whichever fragment class the starting Intent names, and gives it a title bar and two
 * reward animators over the same content view. startCommonRewardActivity packs the class and an
 * optional Bundle into extras, and parseFragment reads them back during initView. The hosted
 * fragment then drives the animators through the RewardCallback methods. The close button starts
 * enabled, is toggled by the game running and game end events, and only triggers back handling.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fenvidor.jump.wordrelax.crossword.R;

import com.fenvidor.jump.wordrelax.crossword.base.BaseActivity;
import com.fenvidor.jump.wordrelax.crossword.base.BaseFragment;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityCommonRewardBinding;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

import org.greenrobot.eventbus.Subscribe;

/**
 * 通用激励容器 Activity
 * <p>
 * 根据 Intent 加载传入的 Fragment，并在原地播放金币与现金奖励动画。
 */
public class CommonRewardActivity extends BaseActivity<ActivityCommonRewardBinding> implements RewardCallback {
    /**
     * Coin animator: adds, subtracts and animates the coin count, and redraws the coin text on
     * resume and refresh.
     */
    private CoinRewardAnimator mCoinAnimHelper;
    /**
     * Cash animator: plays the cash fly effect and is reset on resume and refresh.
     */
    private CoinFlyAnimator mMoneyAnimHelper;
    @Override
    protected int getContentView() {
        return R.layout.activity_common_reward;
    }

    @Override
    protected void initView() {
        parseFragment(getIntent());
        mCoinAnimHelper = new CoinRewardAnimator(mBinding.contentMain);

        mMoneyAnimHelper=new CoinFlyAnimator(mBinding.contentMain);
        // The profile icon is hidden and the close icon takes its place; the cash and rewards
        // areas are disabled so they do not react to taps here.
        mBinding.titleLayout.ivProfile.setVisibility(View.GONE);
        mBinding.titleLayout.ivClose.setVisibility(View.VISIBLE);
        mBinding.titleLayout.ivClose.setEnabled(true);
        mBinding.titleLayout.clCash.setEnabled(false);
        mBinding.titleLayout.clRewards.setEnabled(false);
        mBinding.titleLayout.ivClose.setOnClickListener(this::clickClose);
    }
    private void clickClose(View v){
        onBackPressed();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        systemBar();
    }

    @Override
    protected void initData() {

    }

    /**
     * 游戏进行中禁用关闭按钮，游戏结束后恢复
     */
    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        switch (event) {
            case "EVENT_GAME_RUNNING":
                // The visibility check means a hidden close button keeps whatever enabled state it
                // had.
                if (mBinding.titleLayout.ivClose.getVisibility()==View.VISIBLE){
                    mBinding.titleLayout.ivClose.setEnabled(false);
                }
                break;
            case "EVENT_GAME_END":
                if (mBinding.titleLayout.ivClose.getVisibility()==View.VISIBLE){
                    mBinding.titleLayout.ivClose.setEnabled(true);
                }
                break;
            default:
                // Any other event string falls through to BaseActivity's handler.
                super.onMessageEvent(event);
        }
    }

    /**
     * 这里处理了一个核心逻辑：
     * 根据传入的 Intent 动态加载对应的 Fragment。
     */
    private void parseFragment(Intent intent) {
        try {
            // If the extra is missing, fragmentClass is null and the next line throws; newInstance
            // also throws when there is no accessible no-arg constructor. Either way the catch
            // logs the error and the content area stays empty.
            Class<? extends BaseFragment> fragmentClass = (Class<? extends BaseFragment>) intent.getSerializableExtra("FRAGMENT_OPEN");
            BaseFragment fragment = fragmentClass.newInstance();
            Bundle bundle = intent.getParcelableExtra("FRAGMENT_BUNDLE");
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            // 加载到 content 容器中
            loadRootFragment(R.id.content, fragment);
        } catch (Exception e) {
            Logger2.logError(Logger2.TAG, e.toString());
        }
    }

    public static void startCommonRewardActivity(@NonNull Context context, @NonNull Class<? extends BaseFragment> fragment) {
        startCommonRewardActivity(context, fragment, null);
    }

    public static void startCommonRewardActivity(@NonNull Context context, @NonNull Class<? extends BaseFragment> fragment, @Nullable Bundle data) {
        Intent intent = new Intent(context, CommonRewardActivity.class);
        // Class is Serializable, so the fragment type itself travels in the extra and
        // parseFragment creates the instance.
        intent.putExtra("FRAGMENT_OPEN", fragment);
        if (data != null) {
            intent.putExtra("FRAGMENT_BUNDLE", data);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires NEW_TASK; CLEAR_TASK also
            // clears that task, so this screen starts as its only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    // ---------------------------------------------------------------
    // 实现 RewardCallback 接口
    // ---------------------------------------------------------------

    @Override
    public void onResume() {
        // Each return to this screen redraws the coin text and resets the cash display, so changes
        // made while another screen was in front are picked up.
        super.onResume();
        // 刷新余额显示
        mCoinAnimHelper.refreshCoinText();
        mMoneyAnimHelper.reset();
    }

    @Override
    public void onRewardCoin(int amount, String nickName) {
        mCoinAnimHelper.addCoins(amount,nickName,null);
    }

    @Override
    public void onRewardMoney(float amount, String nickName) {
        mMoneyAnimHelper.playCashFly(amount,nickName,null);
    }

    @Override
    public void spendCoin(int amount, String nickName) {
        mCoinAnimHelper.decreaseCoins(amount,nickName,null);
    }

    /**
     * Not part of RewardCallback; passes the coin value straight to animateCoinCount, with no
     * nickname, unlike the other coin methods.
     */
    public void returnCoin(int coin) {
        mCoinAnimHelper.animateCoinCount(coin);
    }

    @Override
    public void refreshReward() {
        // The null checks let refreshReward be called before initView has created the animators.
        if (mCoinAnimHelper!=null)
            mCoinAnimHelper.refreshCoinText();
        if (mMoneyAnimHelper!=null)
        mMoneyAnimHelper.reset();
    }
}
