/*
 * Builds, on first use, the single Retrofit ServerService that all server calls go through, and
 * returns that same instance afterwards.
 */
package com.fenvidor.jump.wordrelax.crossword.network;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.base.config.AppLinks;
import com.fenvidor.jump.wordrelax.crossword.network.interception.JsonConverterFactory;
import com.fenvidor.jump.wordrelax.crossword.network.interception.ServerService;
import com.fenvidor.jump.wordrelax.crossword.network.interception.SignInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;

public class ApiServiceFactory {

    private static ServerService serviceInstance;

    public static ServerService getService() {
        if (serviceInstance == null) {
            // Cookies set by the server are kept in shared preferences, so the session survives
            // app restarts.
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(MoneyApplication.getAppContext()));
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(15, TimeUnit.SECONDS).connectTimeout(15, TimeUnit.SECONDS)
                    .cookieJar(cookieJar)
                    .addInterceptor(new SignInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .followRedirects(false)
                    .retryOnConnectionFailure(true)
                    .build();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.addConverterFactory(JsonConverterFactory.create());
            // The base URL is read once here; later changes in AppLinks do not affect the built
            // service.
            builder.baseUrl(AppLinks.getWebsiteUrl());
            // The RxJava2 adapter lets service methods return Observables, as LoginService uses
            // them.
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.client(client);
            serviceInstance = builder.build().create(ServerService.class);
        }
        return serviceInstance;
    }

}
