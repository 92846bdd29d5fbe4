// Stand-in for MoPub's com.mopub.nativeads.MoPubNative: a request fills at once with a static
// MoPub native ad when the device is online, and reports no-fill when it is not. Callbacks come on
// the main looper and stop once the loader is destroyed.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class MoPubNative {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final String mAdUnitId;
    private final List<MoPubAdRenderer> mRenderers = new ArrayList<>();
    private MoPubNativeNetworkListener mListener;

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        mContext = context;
        mAdUnitId = adUnitId;
        mListener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        mRenderers.add(renderer);
    }

    public void makeRequest(RequestParameters requestParameters) {
        final boolean filled = DeviceUtils.isNetworkAvailable(mContext);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener == null) {
                    return;
                }
                if (!filled) {
                    mListener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
                    return;
                }
                // The stand-in's ad is a static MoPub ad, so only the static renderer can draw it.
                for (MoPubAdRenderer renderer : mRenderers) {
                    if (renderer instanceof MoPubStaticNativeAdRenderer) {
                        mListener.onNativeLoad(new NativeAd(mAdUnitId, (MoPubStaticNativeAdRenderer) renderer));
                        return;
                    }
                }
                mListener.onNativeFail(NativeErrorCode.NATIVE_RENDERER_CONFIGURATION_ERROR);
            }
        });
    }

    public void destroy() {
        mListener = null;
    }
}
