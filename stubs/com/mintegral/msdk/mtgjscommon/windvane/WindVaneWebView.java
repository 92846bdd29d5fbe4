// Stand-in for Mintegral's com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView (not served):
// the WebView its ad templates run in; here a plain WebView.
package com.mintegral.msdk.mtgjscommon.windvane;

import android.content.Context;
import android.webkit.WebView;

public class WindVaneWebView extends WebView {
    public WindVaneWebView(Context context) {
        super(context);
    }
}
