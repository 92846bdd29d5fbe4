// Stands in for HyprMX's presentation.PresentationCallbacks (HyprMX SDK, not served): how the SDK
// asks its presentation controller to show ads, and (JsCallbacks) how the SDK's JavaScript answers.
package presentation;

import placement.PlacementImpl;

public interface PresentationCallbacks {
    void initialize();

    void showAd(PlacementImpl placement);

    interface JsCallbacks {
        void adStarted(String placementName);

        void adFinished(String placementName);

        void adCanceled(String placementName);

        void adDisplayError(String placementName, String errorMsg);

        void adRewarded(String placementName, String rewardText, String rewardQuantity);

        void showRequiredInfo(String requiredInfoString, String uiComponentsString);

        void showVastOffer(String adJSONString, long timestamp, String params, String omCustomData);

        void showWebOffer(String adJSONString, String uiComponentsString, long timestamp, String params);

        void showWebtrafficOffer(String adJSONString, String uiComponentsString, long timestamp, String params);

        void showMraidOffer(String adJSONString, String uiComponentsString, String placementName, long timestamp,
                            String params);

        void onTrampolineReceived(String trampoline, String completionUrl, String sdkConfig, String impressions);

        void onTrampolineError(String error);

        void showNoAd(String uiComponentsString);
    }
}
