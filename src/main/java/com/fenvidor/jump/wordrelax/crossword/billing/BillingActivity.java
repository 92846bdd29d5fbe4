/*
 * Runs the shop screen: it fills a list from BillingManager, turns a row tap into either a list
 * expansion or a purchase, and controls how the screen is left. Until a purchase result arrives,
 * back and the close icon open BillingExitDialog. Dismissing that dialog finishes the activity,
 * and when the dialog reports a watched video, 100 coins fly in first. Purchase results go back to
 * BillingManager with this activity as the RewardCallback, so rewards reach the coin animators
 * built in initView.
 */
package com.fenvidor.jump.wordrelax.crossword.billing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseActivity;
import com.fenvidor.jump.wordrelax.crossword.base.BaseDialogFragment;
import com.fenvidor.jump.wordrelax.crossword.bg.BgManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityBillingBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.effect.ScaleEffects;
import com.fenvidor.jump.wordrelax.crossword.ui.main.CoinRewardAnimator;
import com.fenvidor.jump.wordrelax.crossword.ui.main.CoinFlyAnimator;
import com.fenvidor.jump.wordrelax.crossword.ui.main.RewardCallback;
import com.fenvidor.jump.wordrelax.crossword.ui.word.PlayerStats;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop screen. It lists billing items, starts purchases through BillingManager and gets their
 * results back as a BillingListener.
 */
public final class BillingActivity extends BaseActivity<ActivityBillingBinding> implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, BillingManager.BillingListener, RewardCallback {
    /**
     * Becomes true on the first non-null purchase result and is never reset; once true, back skips
     * the exit dialog and closes normally.
     */
    private boolean isSuc;
    private BillingMixAdapter mAdapter;
    private CoinRewardAnimator mCoinAnimHelper;
    private CoinFlyAnimator mMoneyAnimHelper;
    /**
     * This list is handed to BillingMixAdapter in initView and is later cleared and refilled in
     * place, never replaced by a new list object.
     */
    private final List<BillingItem> mDatas = new ArrayList<>();

    @Override
    protected void initView() {
        ImageView ivProfile = mBinding.titleLayout.ivProfile;
        ivProfile.setVisibility(View.GONE);
        ImageView ivClose = mBinding.titleLayout.ivClose;
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setEnabled(true);
        ViewGroup clRewards = mBinding.titleLayout.clRewards;
        // The reward and cash areas of the title bar are disabled on this screen, as is the cash
        // area below.
        clRewards.setEnabled(false);
        ViewGroup clCash = mBinding.titleLayout.clCash;
        clCash.setEnabled(false);
        ViewGroup levelParent = mBinding.titleLayout.levelParent;
        levelParent.setVisibility(View.GONE);
        // Zero for all four positions removes every compound drawable from the coin text.
        mBinding.titleLayout.tvCoin.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        // Both animators draw over billingRoot; the reward methods below check each one for null
        // before use.
        mCoinAnimHelper = new CoinRewardAnimator(mBinding.billingRoot);
        mMoneyAnimHelper = new CoinFlyAnimator(mBinding.billingRoot);
        TextView tvLevel = mBinding.titleLayout.tvLevel;
        tvLevel.setText("LV " + PlayerStats.getLevelIndex());
        ScaleEffects.applyScaleEffect(this, mBinding.titleLayout.ivClose);
        RecyclerView recycler = mBinding.recycler;
        recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The list starts from the display set; onItemClick can later swap in getAllProducts.
        mDatas.clear();
        mDatas.addAll(BillingManager.companion.getDisplayProducts());
        mAdapter = new BillingMixAdapter(mDatas);
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(this);
        }
        recycler.setAdapter(mAdapter);
        Context applicationContext = getApplicationContext();
        // Registers this activity for purchase results and setup callbacks; if getInstance returns
        // null, no listener is set here.
        BillingManager manager = BillingManager.companion.getInstance(applicationContext);
        if (manager != null) {
            manager.setListener(this);
        }
        BgManager.instance.load(mBinding.bgImg);
    }

    @Override
    public void onBackPressedSupport() {
        // Before any purchase, leaving goes through the exit dialog; the early return skips super,
        // so the activity stays open until the dialog is dismissed.
        if (!isSuc) {
            final BillingExitDialog dialog = BillingExitDialog.Companion.create(getSupportFragmentManager());
            dialog.setOnDisMissListener(new BaseDialogFragment.OnDismissListener() {
                @Override
                public final void onDismissed(DialogInterface dialogInterface) {
                    // isReward is read at dismissal and is true only after a rewarded video closed
                    // inside the dialog; then 100 coins fly in and finish waits for the animation
                    // end, while any other dismissal (close or gift button) finishes at once.
                    if (dialog.isReward()) {
                        BillingActivity.this.onRewardCoin(100, "billing_exit_video", new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);
                                BillingActivity.this.finish();
                            }
                        });
                    } else {
                        BillingActivity.this.finish();
                    }
                }
            });
            dialog.show();
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onClick(View view) {
        // A null view or any other id is ignored; the close icon reuses the back logic, so both
        // exits behave the same.
        if (view != null && view.getId() == R.id.iv_close) {
            onBackPressedSupport();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position is used as an index into mDatas, the list the adapter was built on.
        BillingItem item = mDatas.get(position);
        // The "more" entry expands the list to all items
        if (item.getItemType() == 4099) {
            // The list is refilled in place, so the object given to the adapter in initView now
            // holds all products before notifyDataSetChanged redraws the rows.
            mDatas.clear();
            mDatas.addAll(BillingManager.companion.getAllProducts());
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else if (!TextUtils.isEmpty(item.getSku())) {
            Context applicationContext = getApplicationContext();
            BillingManager manager = BillingManager.companion.getInstance(applicationContext);
            if (manager != null) {
                manager.launchPurchaseFlow(this, item);
            }
        }
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.Purchase purchase) {
        // A null purchase changes nothing, so the exit dialog still shows on back.
        if (purchase != null) {
            isSuc = true;
            Context applicationContext = getApplicationContext();
            BillingManager manager = BillingManager.companion.getInstance(applicationContext);
            if (manager != null) {
                // Passing this activity as the RewardCallback sends any reward that rewardPurchase
                // reports back through onRewardCoin, refreshReward and the other callbacks below.
                manager.rewardPurchase(purchase, this);
            }
        }
    }

    @Override
    public void onRewardCoin(int coin, String source) {
        if (mCoinAnimHelper != null) {
            // No end listener is given here, unlike the three-argument overload used by the exit
            // flow.
            mCoinAnimHelper.addCoins(coin, source, null);
        }
    }

    @Override
    public void refreshReward() {
        if (mCoinAnimHelper != null) {
            // The coin text is redrawn and the money animator is reset, each only if it was
            // created.
            mCoinAnimHelper.refreshCoinText();
        }
        if (mMoneyAnimHelper != null) {
            mMoneyAnimHelper.reset();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_billing;
    }

    @Override
    protected void initData() {}

    @Override
    public void onBillingClientSetupFinished() {}

    /**
     * This overload matches the callback version except that listenerAdapter is forwarded to
     * addCoins, so the caller can act once the animation ends.
     */
    public final void onRewardCoin(int coin, String source, AnimatorListenerAdapter listenerAdapter) {
        // The exit video's coins fly in, and the listener closes the shop when they have landed.
        if (mCoinAnimHelper != null) {
            mCoinAnimHelper.addCoins(coin, source, listenerAdapter);
        }
    }

    @Override
    public void onRewardMoney(float money, String source) {}

    public void returnCoin(int coin) {}

    @Override
    public void spendCoin(int coin, String source) {}
}
