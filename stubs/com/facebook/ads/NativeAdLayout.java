// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAdLayout: a plain frame the
// game-complete layout can inflate; the stand-in places no Facebook ad in it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
