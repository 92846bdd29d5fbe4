// Stands in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served by the
// registry): an ImageView that "plays" its SVGADrawable. No frames are drawn, so every play ends
// straight away and reports onFinished to the callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private boolean mClearsAfterStop = true;
    private SVGACallback mCallback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Kept for the callers; with no frames to show, one loop or many end at the same moment.
     */
    public void setLoops(int loops) {
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        mClearsAfterStop = clearsAfterStop;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    /**
     * The end is posted, so a callback set right after this call still hears it.
     */
    public void startAnimation() {
        post(() -> {
            if (mClearsAfterStop) {
                setImageDrawable(null);
            }
            if (mCallback != null) {
                mCallback.onFinished();
            }
        });
    }
}
