// Stand-in for AppsFlyer's LinkGenerator (com.appsflyer.share). Builds the OneLink URL locally from
// its inputs (the OneLink id set on AppsFlyerLib, media source, channel and parameters) instead of
// asking AppsFlyer's link service, and hands it back on the main thread.
package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.CreateOneLinkHttpTask;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkGenerator {

    private final String mMediaSource;

    private String mChannel;

    private final Map<String, String> mParameters = new LinkedHashMap<>();

    LinkGenerator(String mediaSource) {
        this.mMediaSource = mediaSource;
    }

    public LinkGenerator setChannel(String channel) {
        this.mChannel = channel;
        return this;
    }

    public LinkGenerator addParameter(String key, String value) {
        mParameters.put(key, value);
        return this;
    }

    public void generateLink(Context context, final CreateOneLinkHttpTask.ResponseListener listener) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("app.onelink.me")
                .appendPath(AppsFlyerProperties.getInstance().getString("oneLinkId"))
                .appendQueryParameter("pid", mMediaSource);
        if (mChannel != null) {
            builder.appendQueryParameter("af_channel", mChannel);
        }
        for (Map.Entry<String, String> parameter : mParameters.entrySet()) {
            builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        final String link = builder.build().toString();
        new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(link));
    }
}
