// Stand-in for the resource class of Smaato's banner module (com.smaato.sdk.banner.R), read by the
// app's PropsViewBindingImpl: its ids are the app's own ids.
package com.smaato.sdk.banner;

public final class R {
    public static final class id {
        public static final int container = com.fenvidor.jump.wordrelax.crossword.R.id.container;
    }
}
