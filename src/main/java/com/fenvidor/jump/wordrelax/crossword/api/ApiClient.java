/*
 * Builds one Retrofit ApiService on first request and returns that same service on every later
 * call. The service runs over an OkHttp client with 15-second read and connect timeouts and with
 * caching, signing and logging interceptors. The single ApiClient comes from the nested holder
 * class, so getInstance() is the entry point and getApiService() does the construction lazily.
 */
package com.fenvidor.jump.wordrelax.crossword.api;

import android.content.Context;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.base.config.AppLinks;
import com.fenvidor.jump.wordrelax.crossword.network.interception.ApiService;
import com.fenvidor.jump.wordrelax.crossword.network.interception.CacheInterceptor;
import com.fenvidor.jump.wordrelax.crossword.network.interception.JsonConverterFactory;
import com.fenvidor.jump.wordrelax.crossword.network.interception.SignInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    /**
     * Null until the first getApiService() call; after that it holds the built service and is
     * never rebuilt, so the base URL and interceptors in effect at that first call stay in use.
     */
    private ApiService apiService;

    public ApiService getApiService() {
        if (apiService == null) {
            Context cxt = MoneyApplication.getAppContext();
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .addInterceptor(new CacheInterceptor(cxt, 60))
                    .addNetworkInterceptor(new CacheInterceptor(cxt, 60))
                    .addInterceptor(new SignInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE));

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.client(builder.build());
            retrofitBuilder.addConverterFactory(JsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Retrofit's build() fails if no base URL is set, so this must come before the service
            // is created on the next line.
            retrofitBuilder.baseUrl(AppLinks.getWebsiteUrl());
            apiService = retrofitBuilder.build().create(ApiService.class);
        }
        return apiService;
    }

    // Lazily initialised singleton holder
    private static class InstanceHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }

    /**
     * The JVM loads InstanceHolder only on the first call here, and class initialization
     * guarantees that INSTANCE is created exactly once even if threads race.
     */
    public static ApiClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ApiClient() {
    }
}
