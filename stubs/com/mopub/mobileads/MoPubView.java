// Stand-in for MoPub's banner view com.mopub.mobileads.MoPubView: an empty frame the game layout
// can inflate; the stand-in serves no banner into it.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
