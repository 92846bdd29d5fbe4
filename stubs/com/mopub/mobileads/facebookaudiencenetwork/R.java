// Stand-in for the resource class of MoPub's Facebook Audience Network adapter
// (com.mopub.mobileads.facebookaudiencenetwork.R): the ids the app reads through it are the app's
// own ids.
package com.mopub.mobileads.facebookaudiencenetwork;

public final class R {
    public static final class id {
        public static final int ad_container = com.fenvidor.jump.wordrelax.crossword.R.id.ad_container;
        public static final int toolbar = com.fenvidor.jump.wordrelax.crossword.R.id.toolbar;
    }
}
