/*
 * Contract for caching background bitmaps by URL: check, warm, show in a view, and store.
 */
package com.fenvidor.jump.wordrelax.crossword.bg;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface BgCache {
    boolean isCached(String url);

    void preLoad(String url);
    void loadImage(String url, ImageView view);

    void cacheBg(Bitmap bitmap,String url);

}
