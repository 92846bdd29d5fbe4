/*
 * Loads an SVGA animation from the app's assets into an SVGAImageView. It opens the asset, hands
 * the stream to SVGAParser, and on a successful parse wraps the result in a drawable and starts
 * playback.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import android.content.res.AssetManager;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;

import java.io.IOException;
import java.io.InputStream;

public class SvgaUtils {

    /**
     * animationZip is an asset path. On success the drawable is set and
     * imageView.startAnimation() is called. A missing asset or a parse error leaves the view
     * unchanged.
     */
    public static void loadSvgaAnimation(String animationZip, SVGAImageView imageView) {
        // Assets are read through the application context, not the view's context.
        AssetManager assets = MoneyApplication.getAppContext().getAssets();
        try {
            InputStream inputStream = assets.open(animationZip);
            SVGAParser animationParser = new SVGAParser(MoneyApplication.getAppContext());
            // The cache key is passed as an empty string.
            animationParser.decodeFromInputStream(inputStream, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The drawable is set before startAnimation so the view plays the newly parsed
                    // animation.
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, true);

        } catch (IOException e) {
        }
    }
}
