// Stand-in for MoPub's com.mopub.mobileads.MoPubRewardedVideos: a load fills at once when the
// device is online (no-fill otherwise); showing "plays" at once and reports start, impression,
// completion with its reward, and close. One listener for all units, as in the SDK; callbacks come
// on the main looper and go to the listener set when they are delivered.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.common.util.DeviceUtils;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionsEmitter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static final Set<String> sLoadedUnits = new HashSet<>();
    private static MoPubRewardedVideoListener sListener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        sListener = listener;
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return sLoadedUnits.contains(adUnitId);
    }

    public static void loadRewardedVideo(final String adUnitId, MoPubRewardedVideoManager.RequestParameters requestParameters) {
        final boolean filled = DeviceUtils.isNetworkAvailable(MoPub.getContext());
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    sLoadedUnits.add(adUnitId);
                    if (sListener != null) {
                        sListener.onRewardedVideoLoadSuccess(adUnitId);
                    }
                } else if (sListener != null) {
                    sListener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
                }
            }
        });
    }

    public static void showRewardedVideo(final String adUnitId) {
        // A loaded video is used up by showing it.
        final boolean available = sLoadedUnits.remove(adUnitId);
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!available) {
                    if (sListener != null) {
                        sListener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_NOT_AVAILABLE);
                    }
                    return;
                }
                if (sListener != null) {
                    sListener.onRewardedVideoStarted(adUnitId);
                }
                ImpressionsEmitter.send(adUnitId, new ImpressionData(adUnitId, "Rewarded Video"));
                if (sListener != null) {
                    sListener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward());
                }
                if (sListener != null) {
                    sListener.onRewardedVideoClosed(adUnitId);
                }
            }
        });
    }
}
