/*
 * Holds one lazily built Retrofit service for the dictionary endpoints. getInstance returns the
 * single client, and getService builds the HTTP stack on first use and returns the same service
 * afterwards.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dictionary.net;

import android.content.Context;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.network.interception.CacheInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class DictionaryApiClient {
    private DictionaryApiService service;

    public static DictionaryApiClient getInstance() {
        return InstanceHolder.instance;
    }

    public DictionaryApiService getService() {
        if (service == null) {
            Context context = MoneyApplication.getAppContext();
            // Read and connect each wait 15 seconds; CacheInterceptor runs as both an application
            // and a network interceptor, and logging is set to NONE.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new CacheInterceptor(context, 60))
                    .addNetworkInterceptor(new CacheInterceptor(context, 60))
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .build();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(okHttpClient);
            // A system property can override the base URL; no converter is registered, so service
            // methods return raw ResponseBody.
            builder.baseUrl(System.getProperty("wordrelax.dictionary.url", "https://api.wordnik.com/"));
            service = builder.build().create(DictionaryApiService.class);
        }
        return service;
    }

    private DictionaryApiClient() {
    }

    /**
     * The nested class is loaded on the first getInstance call, and class initialization creates
     * the instance once.
     */
    private static class InstanceHolder {
        private static final DictionaryApiClient instance = new DictionaryApiClient();
    }
}
