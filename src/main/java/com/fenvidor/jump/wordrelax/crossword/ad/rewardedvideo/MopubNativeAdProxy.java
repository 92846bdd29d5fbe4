/*
 * Loads one MoPub native ad and draws it into a container the caller supplies. load or
 * loadWithListener replaces the loader, registers renderers and sends a request. onNativeLoad
 * stores the ad and marks SUCCESS. show draws only when an ad, a container and SUCCESS are all
 * present, and showInContainer is the only path shown that sets the container. Impressions and
 * clicks reach the listener through eventListener, which show attaches. destroy releases the ad,
 * the loader and the container's views and sets destroyed, which blocks auto-show.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.rewardedvideo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout.LayoutParams;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MintegralAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.ad.util.AdLogger;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.AdType;
import com.fenvidor.jump.wordrelax.crossword.ads.mediation.constant.LoadState;
import com.fenvidor.jump.wordrelax.crossword.ad.mediation.listener.AdShowListener;
import com.fenvidor.jump.wordrelax.crossword.ad.core.proxy.AdProxy;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.util.ActivityChecker;

public class MopubNativeAdProxy extends AdProxy {
    private Activity activity;
    private MoPubNative nativeAdLoader;
    /**
     * Built once in the constructor and reused for every request.
     */
    private RequestParameters requestParameters;
    private NativeAd nativeAd;
    private ViewGroup adContainer;

    public MopubNativeAdProxy(Activity activity, String adUnitId) {
        super(adUnitId);
        this.adType = AdType.COMMON_NATIVE;
        this.state = LoadState.IDLE;
        this.activity = activity;
        buildRequestParameters();
    }

    private void buildRequestParameters() {
        requestParameters = new RequestParameters.Builder()
                .keywords("0616")
                .build();
    }

    public void destroy() {
        AdLogger.logInfo("MopubNativeAdProxy destroy");
        this.state = LoadState.IDLE;
        this.activity = null;
        this.listener = null;
        // destroyed is never cleared here, so auto-show stays off for this proxy from now on.
        this.destroyed = true;
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
            nativeAdLoader = null;
        }
        if (adContainer != null) {
            // Emptying the container takes the drawn ad view off screen before the reference is
            // dropped.
            adContainer.removeAllViews();
            adContainer = null;
        }
    }

    public boolean isAdReady() {
        // Unlike show, this ignores the container, so true here does not mean a show call will
        // draw anything.
        return nativeAd != null && state == LoadState.SUCCESS;
    }

    public void load() {
        if (TextUtils.isEmpty(adUnitId) || !ActivityChecker.isActivityAvailable(activity)) {
            return;
        }
        this.state = LoadState.LOADING;
        // Only the loader is replaced here; a previously loaded ad is kept until onNativeLoad or
        // onNativeFail replaces or drops it.
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        nativeAdLoader = new MoPubNative(activity, adUnitId, loadListener);
        // registerRenderers works on the nativeAdLoader field, so it has to run after the
        // assignment above and before makeRequest.
        registerRenderers();
        // The old ad view is removed while the new request is in flight; the container's
        // visibility is left as it was.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }

        nativeAdLoader.makeRequest(requestParameters);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "ad_native_request");
    }

    /**
     * 预加载
     */
    public void loadWithListener(AdShowListener listener) {
        // Same steps as load, but it stores the listener first, so this request's onShown or
        // onFailed reaches it without a show call.
        if (TextUtils.isEmpty(adUnitId) || !ActivityChecker.isActivityAvailable(activity)) {
            return;
        }
        this.state = LoadState.LOADING;
        this.listener = listener;
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        nativeAdLoader = new MoPubNative(activity, adUnitId, loadListener);
        registerRenderers();
        if (adContainer != null) {
            adContainer.removeAllViews();
        }

        nativeAdLoader.makeRequest(requestParameters);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "ad_native_request");
    }

    private MoPubNative.MoPubNativeNetworkListener loadListener = new MoPubNative.MoPubNativeNetworkListener() {
        @Override
        public void onNativeLoad(NativeAd ad) {
            AdLogger.logInfo("MopubNativeAdProxy onNativeLoad");
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "ad_native_fill");
            // nativeAd and SUCCESS are set before show, which checks both. Auto-show also needs a
            // container from showInContainer, or it only stores the listener.
            if (nativeAd != null && nativeAd != ad) {
                nativeAd.destroy();
            }
            nativeAd = ad;
            state = LoadState.SUCCESS;
            if (showWhenLoaded && !destroyed) {
                show(listener);
            }

            // onShown reports a finished load and runs after any auto-show.
            if (listener != null) {
                listener.onShown();
            }
        }

        @Override
        public void onNativeFail(NativeErrorCode errorCode) {
            AdLogger.logInfo("MopubNativeAdProxy onNativeFail " + errorCode);
            // A failure also drops any ad loaded earlier, so isAdReady becomes false.
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            nativeAd = null;

            state = LoadState.FAIL;
            if (listener != null) {
                listener.onFailed();
            }
        }
    };

    private void registerRenderers() {
        // Each binder maps the shared title, text, icon and call-to-action ids into its own
        // layout. The Mintegral binder reuses the main image id for its media view, and the
        // Facebook binder uses its own media view and ad choices container.
        final MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(R.layout.native_ad_layout)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mainImageId(R.id.native_main_image)
                .iconImageId(R.id.native_icon_image)
                .callToActionId(R.id.native_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build());

        final MoPubVideoNativeAdRenderer moPubVideoNativeAdRenderer = new MoPubVideoNativeAdRenderer(new MediaViewBinder.Builder(R.layout.native_mediaview_ad)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mediaLayoutId(R.id.native_media_layout)
                .iconImageId(R.id.native_icon_image)
                .callToActionId(R.id.native_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build());

        final FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.native_facebook_ad_layout)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mediaViewId(R.id.mopub_mediaview)
                .adIconViewId(R.id.native_icon_image)
                .callToActionId(R.id.native_cta)
                .adChoicesRelativeLayoutId(R.id.ad_choices_container)
                .build());

        final GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(new MediaViewBinder.Builder(R.layout.native_mediaview_ad)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mediaLayoutId(R.id.native_media_layout)
                .iconImageId(R.id.native_icon_image)
                .callToActionId(R.id.native_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build());

        final MintegralAdRenderer mintegralAdRenderer = new MintegralAdRenderer(new MintegralAdRenderer.MintegralViewBinder.Builder(R.layout.native_mintegral_ad_layout)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mediaViewId(R.id.native_main_image)
                .iconImageId(R.id.native_icon_image)
                .callToActionId(R.id.native_cta)
                .adChoicesId(R.id.native_privacy_information_icon_image)
                .build());

        nativeAdLoader.registerAdRenderer(facebookAdRenderer);
        nativeAdLoader.registerAdRenderer(googlePlayServicesAdRenderer);
        nativeAdLoader.registerAdRenderer(moPubStaticNativeAdRenderer);
        nativeAdLoader.registerAdRenderer(moPubVideoNativeAdRenderer);
        nativeAdLoader.registerAdRenderer(mintegralAdRenderer);
    }

    /**
     * This listener is attached only in show, so impressions and clicks are reported only for
     * drawn ads. They go to the current listener, which may have changed since load.
     */
    private NativeAd.MoPubNativeEventListener eventListener = new NativeAd.MoPubNativeEventListener() {
        @Override
        public void onImpression(View view) {
            AdLogger.logInfo("MopubNativeAdProxy onImpression");
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        public void onClick(View view) {
            AdLogger.logInfo("MopubNativeAdProxy onClick");
            if (listener != null) {
                listener.onClick();
            }
        }
    };

    @Override
    public void show(AdShowListener listener) {
        // The listener is stored before the checks, so a call without a container or ad still
        // registers it for later load callbacks.
        this.listener = listener;
        AdLogger.logInfo("MopubNativeAdProxy showMoPubNative");
        // An auto-show from onNativeLoad passes this check only if showInContainer has already
        // supplied a container.
        if (nativeAd != null && adContainer != null && state == LoadState.SUCCESS) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "ad_native_show");
            AdapterHelper adapterHelper = new AdapterHelper(activity, 0, 2);
            // The view comes from the renderer registered for this ad, with null for both view
            // arguments, so a new view is built each time.
            View view = adapterHelper.getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
            nativeAd.setMoPubNativeEventListener(eventListener);
            // beginDelayedTransition must come before removeAllViews and addView so that the 200
            // ms transition animates the swap of old view for new.
            TransitionSet set = new AutoTransition().setDuration(200);
            TransitionManager.beginDelayedTransition(adContainer, set);
            adContainer.removeAllViews();
            // The container is made visible each time, whatever its earlier visibility.
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    /**
     * The container must be set before show, which does nothing without one.
     */
    public void showInContainer(AdShowListener adShowListener, ViewGroup container) {
        // Replacing the container does not empty the previous one, so a view drawn there stays
        // until that container is cleared elsewhere.
        this.adContainer = container;
        this.show(adShowListener);
    }
}
