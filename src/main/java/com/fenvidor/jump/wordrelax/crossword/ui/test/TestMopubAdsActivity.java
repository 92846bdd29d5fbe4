package com.fenvidor.jump.wordrelax.crossword.ui.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvidor.jump.wordrelax.crossword.R;

/**
 * Test screen with four buttons for loading and showing interstitial and reward video ads. The
 * load buttons write a starting message into the matching result TextView. A static field exposes
 * the most recently created instance to other code through getInstance.
 */
public class TestMopubAdsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read through getInstance. It is null before any onCreate and after the instance it holds is
     * destroyed.
     */
    private static TestMopubAdsActivity instance;
    private String text = "开始加载插屏广告";
    private String rewardVideoText = "开始加载激励视频广告";
    private TextView mInterstitialAdResultTv;
    private TextView mRewardVideoAdResultTv;

    /**
     * May return null, so callers must check before using the result.
     */
    public static TestMopubAdsActivity getInstance() {
        return instance;
    }

    private void loadMopubInterstitialAd() {
        // Requires onCreate to have run, because the TextView is looked up there.
        mInterstitialAdResultTv.setText(text);
    }

    private void loadMopubRewardVideoAd() {
        mRewardVideoAdResultTv.setText(rewardVideoText);
    }

    private void showMopubInterstitialAd() {
        if (!isDestroyed() && !isFinishing()) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_mopub_ads);
        // The most recently created instance is kept, and it is cleared when destroyed.
        instance = this;

        findViewById(R.id.load_mopub_interstitial_ad_btn).setOnClickListener(this);
        findViewById(R.id.show_mopub_interstitial_ad_btn).setOnClickListener(this);
        findViewById(R.id.load_mopub_reward_video_ad_btn).setOnClickListener(this);
        findViewById(R.id.show_mopub_reward_video_ad_btn).setOnClickListener(this);

        mInterstitialAdResultTv = findViewById(R.id.mopub_interstitial_ad_tv);
        mRewardVideoAdResultTv = findViewById(R.id.mopub_reward_video_ad_tv);
    }

    @Override
    protected void onDestroy() {
        // The identity check stops a destroyed instance from clearing a newer one created before
        // it, as happens on recreation.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each of the four buttons registered in onCreate maps to one case. Any other view id
        // matches no case and does nothing.
        switch (v.getId()) {
            case R.id.load_mopub_interstitial_ad_btn:
                // load ad
                loadMopubInterstitialAd();
                break;
            case R.id.show_mopub_interstitial_ad_btn:
                // show ad
                showMopubInterstitialAd();
                break;
            case R.id.load_mopub_reward_video_ad_btn:
                // load ad
                loadMopubRewardVideoAd();
                break;
            case R.id.show_mopub_reward_video_ad_btn:
                break;
        }
    }
}
