/*
 * Opens the developers' test screens and checks that their controls react. Two test activities are
 * built directly: the first sets status texts when its load buttons are tapped, and the second
 * starts the offer wall from its floating button. Three test dialogs are then shown over the
 * launched loading activity, and each one's binding is read after a short idle.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.test;

import android.widget.TextView;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.AdAppTest;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogShareCodeEnterTestBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.DialogShareTestRewardBinding;
import com.fenvidor.jump.wordrelax.crossword.databinding.LevelEnterTestBinding;
import com.fenvidor.jump.wordrelax.crossword.ui.main.LoadingActivity;
import com.fenvidor.jump.wordrelax.crossword.ui.main.ShareRewardTestDialog;
import com.fenvidor.jump.wordrelax.crossword.ui.word.LevelEnterTestDialog;
import com.fenvidor.jump.wordrelax.crossword.util.NumberFormatUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The developers' test screens, opened the way they open themselves. */
public class TestScreensTest extends AdAppTest {

    @Test
    public void testActivitiesLoadAdsAndOpenTheOfferWall() {
        // Each load button only has to set its status text view to a fixed string; the expected
        // texts are compared exactly.
        TestMopubAdsActivity mopub = Robolectric.buildActivity(TestMopubAdsActivity.class).setup().get();
        mopub.findViewById(R.id.load_mopub_interstitial_ad_btn).performClick();
        mopub.findViewById(R.id.load_mopub_reward_video_ad_btn).performClick();
        assertEquals("开始加载插屏广告", ((TextView) mopub.findViewById(R.id.mopub_interstitial_ad_tv)).getText().toString());
        assertEquals("开始加载激励视频广告", ((TextView) mopub.findViewById(R.id.mopub_reward_video_ad_tv)).getText().toString());

        TestFyberActivity fyber = Robolectric.buildActivity(TestFyberActivity.class).setup().get();
        // The short idle lets the activity finish setting up before its floating button is tapped.
        idle(100);
        fyber.findViewById(R.id.fab).performClick();
        // The started intent is matched on the component's class name alone.
        assertEquals(f.d.i.OfferWallActivity.class.getName(),
                shadowOf(fyber).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void testDialogsSetLevelSendCodeAndShowReward() {
        // The dialogs need a running activity for their fragment manager, so the app is launched
        // first.
        LoadingActivity activity = launch().get();
        LevelEnterTestDialog.create(activity.getSupportFragmentManager()).show();
        idle(100);
        LevelEnterTestBinding level = binding(shown(activity, LevelEnterTestDialog.class));
        // Entering 7 and confirming sets the stored checkpoint directly to 7.
        level.editText.setText("7");
        level.actionParent.performClick();
        assertEquals(7, UserDataManager.getUserData().getGameData().getCheckPoint());

        ShareCodeEnterTestDialog.create(activity.getSupportFragmentManager()).show();
        idle(100);
        DialogShareCodeEnterTestBinding code = binding(shown(activity, ShareCodeEnterTestDialog.class));
        // The server refuses the player's own code.
        code.editText.setText(UserDataManager.getUser().getInviteCode());
        code.actionParent.performClick();
        // The refusal comes back asynchronously, so the test plays frames until a toast exists and
        // then compares its text with a fixed string.
        playUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
        // After the failure, the confirm view is enabled again, so another code can be sent.
        assertTrue(code.actionParent.isEnabled());

        // The dialog gets the amount 0.5f at creation, and the check formats that same value with
        // formatNumber, so the text must match that formatter exactly.
        ShareRewardTestDialog.create(activity.getSupportFragmentManager(), 0.5f).show();
        idle(100);
        DialogShareTestRewardBinding reward = binding(shown(activity, ShareRewardTestDialog.class));
        assertEquals(NumberFormatUtils.formatNumber(0.5f), reward.moneyTxt.getText().toString());
    }
}
