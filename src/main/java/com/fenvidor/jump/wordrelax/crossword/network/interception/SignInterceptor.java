package com.fenvidor.jump.wordrelax.crossword.network.interception;

import com.fenvidor.jump.wordrelax.crossword.util.FileUtils;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs each request with an MD5 over its sorted query parameters, its body and a timestamp, sent
 * as the "ts" and "sign" headers, so the server can tell an altered or replayed request.
 */
public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String ts = String.valueOf(System.currentTimeMillis() / 1000L);
        HttpUrl url = request.url();
        // Sorted, so the signature does not depend on the order the caller added the parameters.
        TreeMap<String, String> params = new TreeMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        StringBuilder text = new StringBuilder();
        for (String name : params.keySet()) {
            text.append(name).append('=').append(params.get(name)).append('&');
        }
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            text.append(buffer.readUtf8()).append('&');
        }
        text.append("ts=").append(ts);
        return chain.proceed(request.newBuilder()
                .header("ts", ts)
                .header("sign", FileUtils.md5String(text.toString()))
                .build());
    }
}
