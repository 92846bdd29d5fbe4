// Stand-in for Tapjoy's com.tapjoy.TJPlacement, here the offer wall: a request gets content at
// once when Tapjoy is connected and the device online; showing it completes one offer at once
// (crediting the balance), then the wall is dismissed. Callbacks come on the main looper.
package com.tapjoy;

public class TJPlacement {
    /** What one completed offer on the stand-in wall pays. */
    private static final int OFFER_CURRENCY = 100;

    private final String mName;
    private final TJPlacementListener mListener;
    private boolean mContentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        mName = name;
        mListener = listener;
    }

    public String getName() {
        return mName;
    }

    public boolean isContentAvailable() {
        return mContentReady;
    }

    public boolean isContentReady() {
        return mContentReady;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        // The offer wall plays no video, so there is nothing to tell this listener.
    }

    public void requestContent() {
        final boolean online = Tapjoy.isConnected() && Tapjoy.isOnline();
        Tapjoy.sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!online) {
                    mListener.onRequestFailure(TJPlacement.this, new TJError("Tapjoy is not connected or the device is offline"));
                    return;
                }
                mContentReady = true;
                mListener.onRequestSuccess(TJPlacement.this);
                mListener.onContentReady(TJPlacement.this);
            }
        });
    }

    public void showContent() {
        if (!mContentReady) {
            return;
        }
        // Content is used up by showing it.
        mContentReady = false;
        Tapjoy.sHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onContentShow(TJPlacement.this);
                Tapjoy.earnCurrency(OFFER_CURRENCY);
                mListener.onContentDismiss(TJPlacement.this);
            }
        });
    }
}
