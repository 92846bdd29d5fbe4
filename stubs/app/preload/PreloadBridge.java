// Stands in for HyprMX's app.preload.PreloadBridge (HyprMX SDK, not served): the calls the SDK's
// JavaScript makes to preload ads.
package app.preload;

public interface PreloadBridge {
    void cacheVastAssetForOffer(String adId, String assetURL, boolean cancelExistingDownloads);

    void commitVastOffer(String adState, String adId);

    void onMraidOfferToPreload(String adJSONString, String placementName, long offerTime, String catalogFrameParams);

    void preloadPortraitImage(String portraitUrl, int width, int height, boolean reuse);

    void preloadUIImage(String url, int width, int height, float scale, boolean isCached, int maxWidth, int maxHeight);

    void removeVastOffer(String adId);

    boolean resetVastCache() throws InterruptedException;

    void retrieveVastOffer(String adToPreload);
}
