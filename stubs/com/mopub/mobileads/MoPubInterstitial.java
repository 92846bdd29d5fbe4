// Stand-in for MoPub's com.mopub.mobileads.MoPubInterstitial: a load fills at once when the device
// is online (no-fill otherwise); showing "plays" at once and reports shown, impression and
// dismissal. Callbacks come on the main looper and stop once the ad is destroyed.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.util.DeviceUtils;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionsEmitter;

public class MoPubInterstitial {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Activity mActivity;
    private final String mAdUnitId;
    private InterstitialAdListener mListener;
    private boolean mReady;
    private boolean mDestroyed;

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    public MoPubInterstitial(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void setKeywords(String keywords) {
        // No ad server to pass them to.
    }

    public void load() {
        final boolean filled = DeviceUtils.isNetworkAvailable(mActivity);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed || mListener == null) {
                    return;
                }
                if (filled) {
                    mReady = true;
                    mListener.onInterstitialLoaded(MoPubInterstitial.this);
                } else {
                    mListener.onInterstitialFailed(MoPubInterstitial.this, MoPubErrorCode.NO_FILL);
                }
            }
        });
    }

    public boolean isReady() {
        return mReady;
    }

    public boolean show() {
        if (!mReady || mDestroyed) {
            return false;
        }
        mReady = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed) {
                    return;
                }
                if (mListener != null) {
                    mListener.onInterstitialShown(MoPubInterstitial.this);
                }
                ImpressionsEmitter.send(mAdUnitId, new ImpressionData(mAdUnitId, "Fullscreen"));
                if (mListener != null && !mDestroyed) {
                    mListener.onInterstitialDismissed(MoPubInterstitial.this);
                }
            }
        });
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mReady = false;
        mListener = null;
    }
}
