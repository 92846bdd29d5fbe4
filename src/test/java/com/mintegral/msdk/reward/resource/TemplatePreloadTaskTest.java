/*
 * Runs a reward template preload against an ad web view under Robolectric. It checks, through the
 * shadow web view, that the campaign's template URL is the page loaded. The task is built with a
 * fresh resource manager, a single-campaign list and an empty callback, and is run directly on the
 * test thread.
 */
package com.mintegral.msdk.reward.resource;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.videocommon.callback.CampaignCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the SDK part needs no game start
public class TemplatePreloadTaskTest {

    @Test
    public void runLoadsTheCampaignsRewardTemplate() {
        WindVaneWebView webView = new WindVaneWebView(RuntimeEnvironment.getApplication());
        CampaignEx campaign = new CampaignEx();
        campaign.setRewardTemplateMode(new CampaignEx.RewardTemplateMode("https://ads.example/reward.html"));
        // run is called directly, not through an executor, so the load has already happened when
        // the assertion reads it.
        new TemplatePreloadTask(new RewardCampaignsResourceManager(), webView, campaign,
                Collections.singletonList(campaign), "key", new CampaignCallback() { }, "unit").run();
        assertEquals("https://ads.example/reward.html", shadowOf(webView).getLastLoadedUrl());
    }
}
