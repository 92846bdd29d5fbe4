// Stand-in for MoPub's com.mopub.nativeads.NativeAd: one loaded stand-in native ad. Its view is
// drawn by the static renderer; the impression is reported once the view is on screen (attached)
// and a tap on it reports a click.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionsEmitter;

/**
 * Reports the impression the first time the prepared view is attached to a window, with no check
 * of how much of it shows, unlike MoPub's NativeAd, which waits until the view is actually
 * visible; taps report clicks until destroy.
 */
public class NativeAd {
    private final String mAdUnitId;
    private final MoPubStaticNativeAdRenderer mRenderer;
    private MoPubNativeEventListener mEventListener;
    private boolean mImpressionRecorded;
    private boolean mDestroyed;

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    NativeAd(String adUnitId, MoPubStaticNativeAdRenderer renderer) {
        mAdUnitId = adUnitId;
        mRenderer = renderer;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        mEventListener = listener;
    }

    public void destroy() {
        mDestroyed = true;
        mEventListener = null;
    }

    View createAdView(Context context, ViewGroup parent) {
        return mRenderer.createAdView(context, parent);
    }

    void prepare(final View view) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mImpressionRecorded || mDestroyed) {
                    return;
                }
                mImpressionRecorded = true;
                if (mEventListener != null) {
                    mEventListener.onImpression(v);
                }
                ImpressionsEmitter.send(mAdUnitId, new ImpressionData(mAdUnitId, "Native"));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mDestroyed && mEventListener != null) {
                    mEventListener.onClick(v);
                }
            }
        });
    }
}
