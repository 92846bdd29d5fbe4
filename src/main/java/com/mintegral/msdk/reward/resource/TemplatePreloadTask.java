/*
 * Wraps a reward template preload in a Runnable: the constructor captures the manager, WebView,
 * campaign data and callback, and run forwards them to the manager's preloadTemplate with values
 * looked up only when it executes.
 */
package com.mintegral.msdk.reward.resource;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.utils.LogUtil;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.videocommon.callback.CampaignCallback;
import com.mintegral.msdk.videocommon.download.ResourceDownloadManager;

import java.util.List;

// Starts preloading the campaign's reward playback template into the given WebView.
final class TemplatePreloadTask
        implements Runnable {
    final RewardCampaignsResourceManager manager;
    final WindVaneWebView webView;
    final CampaignEx campaign;
    final List      campaigns;
    final String    templateKey;
    final CampaignCallback callback;
    final String    unitId;

    /**
     * Stores references unchecked; campaign and its reward template mode must be non-null when run
     * executes, or it throws.
     */
    TemplatePreloadTask(RewardCampaignsResourceManager manager, WindVaneWebView webView, CampaignEx campaign,
                        List campaigns, String templateKey, CampaignCallback callback, String unitId) {
        this.manager = manager;
        this.webView = webView;
        this.campaign = campaign;
        this.campaigns = campaigns;
        this.templateKey = templateKey;
        this.callback = callback;
        this.unitId = unitId;
    }

    @Override
    public final void run() {
        LogUtil.log("RewardCampaignsResourceManager_test", "开始预加载播放模板 55");
        // The template URL serves both as the load target and as the key into the download
        // manager's resource cache; manager.loadOptions is read here, not at construction, so
        // later changes to it apply.
        manager.preloadTemplate(webView, campaign.getRewardTemplateMode().getTemplateUrl(), 0, campaign, campaigns,
                                                    ResourceDownloadManager.getInstance().getResource(campaign.getRewardTemplateMode().getTemplateUrl()), templateKey, callback, unitId,
                                                    manager.loadOptions);
    }
}
