// Stand-in for MoPub's com.mopub.nativeads.AdapterHelper: gives the view of a loaded native ad,
// drawn by the ad's own renderer (the view binder passed here is not used, as in the SDK).
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdapterHelper {
    private final Context mContext;

    public AdapterHelper(Context context, int start, int interval) {
        mContext = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        View view = convertView != null ? convertView : nativeAd.createAdView(mContext, parent);
        nativeAd.prepare(view);
        return view;
    }
}
