/*
 * Contract for fetching a background by URL, either into a view or only warming it ahead.
 */
package com.fenvidor.jump.wordrelax.crossword.bg;

import android.content.Context;
import android.widget.ImageView;

public interface BgLoader {

    void loadNext(String url, ImageView view);

    void preload(String url, Context context);

    void load(String url, ImageView view);


}
