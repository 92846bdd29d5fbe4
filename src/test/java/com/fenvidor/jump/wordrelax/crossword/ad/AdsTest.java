package com.fenvidor.jump.wordrelax.crossword.ad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.manager.AdManager;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.model.AdUnit;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.setup.AdTimeLimiter;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.cache.NativeAdCache;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.config.AdPreferences;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.ExitGiftDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.main.ExitAdFragment;
import com.fenvidor.jump.wordrelax.crossword.ui.main.ExitGiftDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.word.RewardHelper;
import com.fenvidor.jump.wordrelax.crossword.util.ConfigUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdsTest extends AdAppTest {

    @Test
    public void exitGiftPaysAfterRewardedVideoThenExitAdCloses() {
        LoadingActivity activity = launch().get();
        cashOn(activity);
        // The cash-out tip was already shown today, so leaving offers the gift.
        RewardHelper.recordDayReward();
        idle(6000);
        activity.onBackPressed();
        idle(100);
        ExitGiftDialog gift = shown(activity, ExitGiftDialog.class);
        ExitGiftDialogBinding dialog = binding(gift);
        // Offline, the gift only says so and can be tried again.
        NetworkInfo online = network(activity, disconnected(ConnectivityManager.TYPE_MOBILE));
        dialog.btnImg.performClick();
        assertEquals(activity.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.btnImg.isEnabled());
        network(activity, online);
        dialog.btnImg.performClick();
        idle(500);
        assertTrue("video watched", gift.isReward());
        dialog.btnImg.performClick();
        play(3000);
        assertEquals(gift.getReward().getMoney(), AppStorage.getMoneyValue(), 0.001f);

        int interstitials = AdPreferences.getAdCurrentShowCount();
        activity.onBackPressed();
        idle(2500);
        assertEquals("exit interstitial shown", interstitials + 1, AdPreferences.getAdCurrentShowCount());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ExitAdFragment.class.getName()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialAfterGameWaitsOutTheFreeze() {
        launch();
        idle(6000);
        int shown = AdPreferences.getAdCurrentShowCount();
        // What the game screen posts as it closes.
        EventBus.getDefault().post(new AdUnit());
        play(1000);
        assertEquals(shown + 1, AdPreferences.getAdCurrentShowCount());
        // Below 30 dollars the next one waits out 120 s.
        EventBus.getDefault().post(new AdUnit());
        play(1000);
        assertEquals(shown + 1, AdPreferences.getAdCurrentShowCount());
        // Two minutes later (the limiter reads the wall clock, which the looper does not move).
        AdPreferences.setAdLastShowTime(System.currentTimeMillis() - 121_000);
        EventBus.getDefault().post(new AdUnit());
        play(1000);
        assertEquals(shown + 2, AdPreferences.getAdCurrentShowCount());
        // From 30 dollars the freeze is 60 s, from 40 there is none.
        AppStorage.setMoneyValue(ConfigUtils.scaleByFactor(35));
        AdPreferences.setAdLastShowTime(System.currentTimeMillis() - 90_000);
        assertFalse(AdTimeLimiter.shouldBlockAd());
        AppStorage.setMoneyValue(ConfigUtils.scaleByFactor(40));
        AdPreferences.setAdLastShowTime(System.currentTimeMillis());
        assertFalse(AdTimeLimiter.shouldBlockAd());
        // A new day resets the count.
        AdPreferences.setAdLastShowTime(System.currentTimeMillis() - 48 * 3600_000L);
        assertFalse(AdTimeLimiter.shouldBlockAd());
        assertEquals(0, AdPreferences.getAdCurrentShowCount());
    }

    @Test
    public void rewardedVideoFallsBackToInterstitialThenReportsNoFill() {
        LoadingActivity activity = launch().get();
        idle(6000);
        List<String> calls = new ArrayList<>();
        // Records the name of each callback.
        AdShowListener listener = (AdShowListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdShowListener.class}, (proxy, method, args) -> calls.add(method.getName()));
        AdManager ads = AdManager.getInstance();
        ads.showRewardedAd(activity, listener);
        idle(100);
        assertEquals("[onStart, onClosed]", calls.toString());

        // The phone stays online on mobile, but the ad networks see no active connection, so they
        // have nothing to fill from now on.
        NetworkInfo online = network(activity, disconnected(ConnectivityManager.TYPE_ETHERNET));
        idle(2000);
        calls.clear();
        ads.showRewardedAd(activity, listener);
        idle(100);
        assertEquals("backup interstitial", "[onStart, onClosed]", calls.toString());

        idle(2000);
        calls.clear();
        ads.showRewardedAd(activity, listener);
        idle(100);
        assertEquals("[onFailed]", calls.toString());
        assertEquals(activity.getString(R.string.mvr_load_error), ShadowToast.getTextOfLatestToast());

        // With fill again, a request with nothing cached only reports the video ready.
        network(activity, online);
        calls.clear();
        ads.showRewardedAd(activity, listener);
        idle(100);
        assertEquals("[onShown]", calls.toString());
        ads.showRewardedAd(activity, listener);
        idle(100);
        assertEquals("[onShown, onStart, onClosed]", calls.toString());
    }

    /**
     * Nothing in the first commit creates a native ad, so the cache is made here as a screen would:
     * without fill it reports the failure; once loaded it shows in its container, which reports the
     * impression and a tap, and destroying it empties the container.
     */
    @Test
    public void nativeAdShowsInItsContainer() {
        LoadingActivity activity = launch().get();
        List<String> calls = new ArrayList<>();
        AdShowListener listener = (AdShowListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdShowListener.class}, (proxy, method, args) -> calls.add(method.getName()));
        NativeAdCache ad = new NativeAdCache(activity, "native");
        NetworkInfo online = network(activity, disconnected(ConnectivityManager.TYPE_ETHERNET));
        ad.loadAd(listener);
        idle(100);
        assertEquals("[onFailed]", calls.toString());
        assertFalse(ad.isReady());

        network(activity, online);
        calls.clear();
        ad.loadAd(listener);
        idle(100);
        assertTrue(ad.isReady());
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ad.setContainer(container);
        ad.showAd(listener);
        idle(500);
        View shown = container.getChildAt(0);
        assertNotNull(shown.findViewById(R.id.native_title));
        shown.performClick();
        assertEquals("[onShown, onStart, onClick]", calls.toString());
        ad.destroy();
        assertEquals(0, container.getChildCount());
    }

    private static NetworkInfo disconnected(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, false);
    }

    /** Makes the given network the active one; returns the one active before. */
    private static NetworkInfo network(Context context, NetworkInfo active) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(active);
        return before;
    }
}
