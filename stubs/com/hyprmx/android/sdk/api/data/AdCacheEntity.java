// Stands in for HyprMX's com.hyprmx.android.sdk.api.data.AdCacheEntity (not served): the cached
// state of one VAST ad, as the SDK's JavaScript last committed it. It is kept as the JSON it is
// journalled in; "url" is the VAST tag URL and "mediaAssetURL" the ad's video.
package com.hyprmx.android.sdk.api.data;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.preload.CacheController2;

public class AdCacheEntity {
    private final JSONObject state;

    /**
     * cacheController is the controller the entity is kept by; the stand-in asks nothing of it.
     */
    public AdCacheEntity(String adId, CacheController2 cacheController) {
        this(new JSONObject());
        set("id", adId);
    }

    private AdCacheEntity(JSONObject state) {
        this.state = state;
    }

    public static AdCacheEntity deserialize(String json, CacheController2 cacheController) throws JSONException {
        return new AdCacheEntity(new JSONObject(json));
    }

    public String getUrl() {
        return get("url");
    }

    public void setUrl(String url) {
        set("url", url);
    }

    public String getMediaAssetURL() {
        return get("mediaAssetURL");
    }

    /**
     * Takes over every key of the committed ad state.
     */
    public void updateFromJson(String adState) throws JSONException {
        JSONObject update = new JSONObject(adState);
        for (Iterator<String> keys = update.keys(); keys.hasNext(); ) {
            String key = keys.next();
            state.put(key, update.get(key));
        }
    }

    public String toJSONString() {
        return state.toString();
    }

    private String get(String key) {
        return state.isNull(key) ? null : state.optString(key);
    }

    private void set(String key, String value) {
        try {
            state.put(key, value);
        } catch (JSONException e) {
            // Only non-finite numbers are refused, and these are strings.
            throw new IllegalStateException(e);
        }
    }
}
