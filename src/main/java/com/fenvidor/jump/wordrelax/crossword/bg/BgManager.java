/*
 * Serves backgrounds through one shared instance built over a chapter-based URL source, a bitmap
 * cache and a Glide loader that writes into that same cache. load shows the current chapter's
 * image, taking the cache path when it holds the URL and otherwise a network fetch that also
 * caches it, then preloads the next chapter's image. preLoad warms the current URL. loadNext hands
 * the next URL straight to the loader without asking the cache.
 */
package com.fenvidor.jump.wordrelax.crossword.bg;

import android.content.Context;
import android.widget.ImageView;

import com.fenvidor.jump.wordrelax.crossword.bg.impl.BgCacheImpl;
import com.fenvidor.jump.wordrelax.crossword.bg.impl.BgGlideLoader;
import com.fenvidor.jump.wordrelax.crossword.bg.impl.RandomBgUrlSource;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

public final class BgManager {

    private static final BgUrlSource urlSource = new RandomBgUrlSource();
    private static final BgCache cache = new BgCacheImpl();
    /**
     * Given the same cache instance, so bitmaps this loader fetches become visible to isCached in
     * load.
     */
    private static final BgLoader loader = new BgGlideLoader(cache);

    public static final BgManager instance = new BgManager();

    private BgManager() {

    }

    public final void preLoad(Context context) {
        Logger2.logDebug("BG_TAG", "preLoadBg");
        loader.preload(urlSource.getUrl(),context);
    }

    public final void loadNext(ImageView view) {
        Logger2.logDebug("BG_TAG", "loadNextBg");
        loader.load(urlSource.getNextUrl(), view);
    }

    private void preLoadNext(Context context){
        Logger2.logDebug("BG_TAG", "preLoadNextBg");
        loader.preload(urlSource.getNextUrl(), context);
    }

    public final void load(ImageView view) {
        Logger2.logDebug("BG_TAG", "loadBg");
        String url = urlSource.getUrl();
        if (cache.isCached(url)) {
            Logger2.logDebug("BG_TAG", "loadCache");
            cache.loadImage(url, view);
        } else {
            Logger2.logDebug("BG_TAG", "load  net ");
            loader.loadNext(url, view);
        }
        // The next image is preloaded after either branch and uses this view's context, so the
        // view must be non-null.
        Context context = view.getContext();
        preLoadNext(context);
    }

}
