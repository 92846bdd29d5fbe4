// Stand-in for Mintegral's com.mintegral.msdk.videocommon.callback.CampaignCallback (not served):
// handed along with a template preload; the stand-in reports nothing through it.
package com.mintegral.msdk.videocommon.callback;

public interface CampaignCallback {
}
