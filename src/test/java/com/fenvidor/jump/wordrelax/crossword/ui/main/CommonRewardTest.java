/*
 * Checks CommonRewardActivity as a host. Started with a fragment class, it adds that fragment.
 * onRewardCoin adds coins to the stored balance. EventBus posts of game-state strings turn its
 * close button off and back on. Every step shares one activity, so the close check depends on the
 * end event posted just before it.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.main;

import androidx.databinding.DataBindingUtil;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.AdAppTest;
import com.fenvidor.jump.wordrelax.crossword.config.AppStorage;
import com.fenvidor.jump.wordrelax.crossword.databinding.ActivityCommonRewardBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CommonRewardTest extends AdAppTest {

    @Test
    public void rewardContainerHostsItsScreenAndPaysCoins() {
        LoadingActivity activity = launch().get();
        CommonRewardActivity.startCommonRewardActivity(activity, ExitAdFragment.class);
        CommonRewardActivity reward = follow(activity, CommonRewardActivity.class);
        assertNotNull(reward.findFragment(ExitAdFragment.class));
        ActivityCommonRewardBinding screen = DataBindingUtil.findBinding(reward.findViewById(R.id.content_main));

        int coins = AppStorage.getCoinValue();
        reward.onRewardCoin(100, "test");
        // Lets the reward run for 3000 ms, so the balance can be compared with the starting value
        // plus 100.
        play(3000);
        assertEquals(coins + 100, AppStorage.getCoinValue());

        // Closing is held while the hosted game runs.
        EventBus.getDefault().post("EVENT_GAME_RUNNING");
        assertFalse(screen.titleLayout.ivClose.isEnabled());
        EventBus.getDefault().post("EVENT_GAME_END");
        // After the end event, close is enabled again and the click finishes the activity.
        screen.titleLayout.ivClose.performClick();
        assertTrue(reward.isFinishing());
    }
}
