package com.fenvidor.jump.wordrelax.crossword.widget;

import android.content.pm.PackageInfo;
import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.ad.AdAppTest;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.AppAdDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.AppAdRewardDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHomeBinding;
import com.fenvidor.jump.wordrelax.crossword.model.AppAd;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AppAdTest extends AdAppTest {

    @Test
    public void installingThePromotedAppPaysItsReward() {
        ActivityController<LoadingActivity> app = launch();
        LoadingActivity activity = app.get();
        FragmentHomeBinding home = cashOn(activity);
        // What WordHelper.loadAppAds stores and announces when the server lists a promoted app.
        List<AppAd> ads = new Gson().fromJson("[{\"package_name\":\"com.example.promoted\",\"cover_url\":\"\",\"download_url\":\"\"}]",
                new TypeToken<List<AppAd>>() {}.getType());
        AppStorage.saveAppAds(ads);
        EventBus.getDefault().post("EVENT_APP_AD_REFRESH");
        play(500);
        assertEquals(View.VISIBLE, home.appAdContainer.getVisibility());

        home.appAdContainer.performClick();
        play(500);
        AppAdDialog offer = shown(activity, AppAdDialog.class);
        AppAdDialogBinding dialog = binding(offer);
        // Download: the store page opens (when the device has one) and the reward stays held.
        dialog.btnImg.performClick();
        float reward = offer.getReward().getMoney();

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.promoted";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        app.pause().stop().start().resume();
        play(500);
        AppAdRewardDialogBinding paid = binding(shown(activity, AppAdRewardDialog.class));
        paid.btnOk.performClick();
        play(3000);
        assertEquals(reward, AppStorage.getMoneyValue(), 0.001f);
        assertEquals("offered once", View.GONE, home.appAdContainer.getVisibility());
    }
}
