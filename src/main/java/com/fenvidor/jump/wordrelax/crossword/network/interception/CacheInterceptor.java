package com.fenvidor.jump.wordrelax.crossword.network.interception;

import android.content.Context;

import com.fenvidor.jump.wordrelax.crossword.base.util.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets answers be reused for maxAge seconds: responses are marked with that max-age, and while the
 * device is offline requests ask for the cached copy only.
 */
public class CacheInterceptor implements Interceptor {
    private final Context context;
    private final int maxAge;

    public CacheInterceptor(Context context, int maxAge) {
        this.context = context;
        this.maxAge = maxAge;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        // Pragma: no-cache from the server would otherwise override the max-age.
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + maxAge)
                .build();
    }
}
