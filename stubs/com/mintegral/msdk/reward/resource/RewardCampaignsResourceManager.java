// Stand-in for Mintegral's com.mintegral.msdk.reward.resource.RewardCampaignsResourceManager (not
// served): loads a campaign's reward template into its WebView, for TemplatePreloadTask.
package com.mintegral.msdk.reward.resource;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.videocommon.callback.CampaignCallback;

import java.util.List;

public class RewardCampaignsResourceManager {
    /**
     * Passed along with every preload; the stand-in has no options to apply.
     */
    final int loadOptions = 0;

    /**
     * A template already downloaded is loaded from its local file, else from its URL.
     */
    void preloadTemplate(WindVaneWebView webView, String templateUrl, int attempt, CampaignEx campaign,
                         List campaigns, String downloadedTemplate, String templateKey,
                         CampaignCallback callback, String unitId, int loadOptions) {
        webView.loadUrl(downloadedTemplate != null ? "file://" + downloadedTemplate : templateUrl);
    }
}
