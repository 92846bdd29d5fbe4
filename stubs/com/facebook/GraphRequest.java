// Stand-in for the Facebook SDK's GraphRequest (com.facebook). There is no Graph API here: a request
// completes on the main thread with no object and an empty response.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {

    private final GraphJSONObjectCallback mCallback;

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.mCallback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    // The fields asked for do not matter, as nothing is returned.
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> mCallback.onCompleted(null, new GraphResponse()));
    }

    public interface Callback {

        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {

        void onCompleted(JSONObject object, GraphResponse response);
    }
}
