/*
 * Follows a promoted app from home's slot to its payout. The ads are loaded, the slot opens the
 * offer dialog and Download is tapped. Then the app whose key is current is installed in the
 * shadow package manager, and the activity is cycled through pause, stop, start and resume so that
 * the return shows the paid dialog. The money credited must equal the offer's reward, and the
 * package is kept as rewarded.
 */
package com.fenvidor.jump.wordrelax.crossword.widget;

import android.content.pm.PackageInfo;
import android.view.View;

import com.fenvidor.jump.wordrelax.crossword.ad.AdAppTest;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.AppAdDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.AppAdRewardDialogBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.FragmentHomeBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.util.WordHelper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppAdTest extends AdAppTest {

    @Test
    public void installingThePromotedAppPaysItsReward() {
        // The controller, not only the activity, is kept so that the lifecycle can be driven when
        // the app comes back.
        ActivityController<LoadingActivity> app = launch();
        LoadingActivity activity = app.get();
        FragmentHomeBinding home = cashOn(activity);
        // The server's promoted apps, loaded as at the start, show in home's slot.
        WordHelper.loadAppAds();
        until("promoted app shown", () -> home.appAdContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.appAdContainer.getVisibility());
        home.appAdContainer.performClick();
        play(500);
        AppAdDialog offer = shown(activity, AppAdDialog.class);
        AppAdDialogBinding dialog = binding(offer);
        // Download: the store page opens (when the device has one) and the reward stays held.
        dialog.btnImg.performClick();
        float reward = offer.getReward().getMoney();
        // The current item's key is installed below as a package name, so the check on return
        // matches the promoted app.
        String promoted = WordHelper.getCurrentItemKey();

        PackageInfo installed = new PackageInfo();
        installed.packageName = promoted;
        shadowOf(activity.getPackageManager()).installPackage(installed);
        app.pause().stop().start().resume();
        play(500);
        AppAdRewardDialogBinding paid = binding(shown(activity, AppAdRewardDialog.class));
        paid.btnOk.performClick();
        play(3000);
        // The compare allows 0.001 of float error between the balance and the offer's money.
        assertEquals(reward, AppStorage.getMoneyValue(), 0.001f);
        assertTrue("offered once", AppStorage.getRewardedAppAdPkgs().contains(promoted));
    }
}
