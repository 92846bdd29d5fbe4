/*
 * Holds the background URL list, read once from a string array resource when the class initialises
 * and handed out through a single shared Companion.
 */
package com.fenvidor.jump.wordrelax.crossword.bg;

import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.util.ResourceUtils;

public final class BgUrls {

    private static final String[] urls =
        ResourceUtils.getStringArray(R.array.bg_urls);


    public final static class Companion {

        /**
         * Returns the same array on every call, so a change made by one caller is seen by every
         * later reader.
         */
        public final String[] getUrls() {
            return urls;
        }

        private Companion() {
        }
    }

    public static final Companion companion = new Companion();
}
