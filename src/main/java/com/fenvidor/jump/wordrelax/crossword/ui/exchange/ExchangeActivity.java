/*
 * Opens the cash exchange screen and plays a reward animation and a sound shortly after layout. It
 * closes itself on the "EVENT_BACK_MAIN" string event and passes other events to the base handler.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.BaseActivity;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityExchangeBinding;
import com.fenvidor.jump.wordrelax.crossword.util.SoundManager;
import com.fenvidor.jump.wordrelax.crossword.util.SvgaUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts ExchangeCashFragment in the layout's fragment frame and forwards the title action to it.
 */
public class ExchangeActivity extends BaseActivity<ActivityExchangeBinding> {

    /**
     * Kept so the title action calls openRecord on the same instance that was loaded into the
     * frame.
     */
    private ExchangeCashFragment mExchangeCashFragment;

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK for startActivity to work.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mExchangeCashFragment = new ExchangeCashFragment();
        loadRootFragment(R.id.fragment, mExchangeCashFragment);
        mBinding.titleLayout.ivBack.setOnClickListener(v -> finish());
        mBinding.titleLayout.tvTitle.setText(R.string.exchange_title);
        mBinding.titleLayout.ivAction.setOnClickListener(v -> {
            mExchangeCashFragment.openRecord();
        });
        // Delayed by 150 ms on the root view; the animation file depends on the server shield
        // flag.
        mBinding.getRoot().postDelayed(() -> {
            SvgaUtils.loadSvgaAnimation( AppStorage.hasServerShield() ? "reward_money.svga" : "reward_diamond.svga", mBinding.moneySvg);
            SoundManager.getInstance(MoneyApplication.getAppContext()).playMusicOnce();
        }, 150);
    }

    /**
     * EVENT_BACK_MAIN finishes this screen; every other string event goes to the base class.
     */
    @Subscribe
    @Override
    public void onMessageEvent(String event) {
        switch (event) {
            case "EVENT_BACK_MAIN":
                finish();
                break;
            default:
                super.onMessageEvent(event);
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_exchange;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
