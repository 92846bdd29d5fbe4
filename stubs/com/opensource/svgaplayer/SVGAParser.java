// Stands in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served by the registry).
// SVGA is a renderer, so nothing is decoded: the stream is read through and the completion gets
// an entity on the main thread, or onError if the stream cannot be read.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    /**
     * cacheKey is unused, since nothing decoded is kept.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey,
                                      final ParseCompletion callback, boolean closeInputStream) {
        boolean read;
        try {
            byte[] buffer = new byte[8192];
            while (inputStream.read(buffer) != -1) {
                // Read to the end only.
            }
            read = true;
        } catch (IOException e) {
            read = false;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The real parser answers later from its decoding thread; posting keeps that order.
        if (read) {
            mMainHandler.post(() -> callback.onComplete(new SVGAVideoEntity()));
        } else {
            mMainHandler.post(callback::onError);
        }
    }
}
