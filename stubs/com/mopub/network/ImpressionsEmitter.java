// Stand-in for MoPub's com.mopub.network.ImpressionsEmitter: hands each impression of a stand-in ad
// to every registered listener.
package com.mopub.network;

import java.util.ArrayList;
import java.util.List;

public class ImpressionsEmitter {
    private static final List<ImpressionListener> sListeners = new ArrayList<>();

    public static void addListener(ImpressionListener listener) {
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeListener(ImpressionListener listener) {
        sListeners.remove(listener);
    }

    /**
     * Called by the ad formats when an ad is seen.
     */
    public static void send(String adUnitId, ImpressionData impressionData) {
        for (ImpressionListener listener : new ArrayList<>(sListeners)) {
            listener.onImpression(adUnitId, impressionData);
        }
    }
}
