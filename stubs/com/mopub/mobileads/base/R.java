// Stand-in for the resource class of MoPub's base module (com.mopub.mobileads.base.R): the ids the
// app's bindings read through it are the app's own ids.
package com.mopub.mobileads.base;

public final class R {
    public static final class id {
        public static final int progress = com.fenvidor.jump.wordrelax.crossword.R.id.progress;
    }
}
