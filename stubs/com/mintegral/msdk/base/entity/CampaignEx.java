// Stand-in for Mintegral's campaign model com.mintegral.msdk.base.entity.CampaignEx (not served):
// only the reward template a campaign plays in, which TemplatePreloadTask preloads.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    private RewardTemplateMode mRewardTemplateMode;

    public RewardTemplateMode getRewardTemplateMode() {
        return mRewardTemplateMode;
    }

    public void setRewardTemplateMode(RewardTemplateMode rewardTemplateMode) {
        mRewardTemplateMode = rewardTemplateMode;
    }

    public static class RewardTemplateMode {
        private final String mTemplateUrl;

        public RewardTemplateMode(String templateUrl) {
            mTemplateUrl = templateUrl;
        }

        public String getTemplateUrl() {
            return mTemplateUrl;
        }
    }
}
