/*
 * Declares Retrofit calls for app-wide configuration, each returning a cold RxJava Observable that
 * sends the request only when subscribed. Paths have no leading slash, so they resolve under the
 * base URL's path, and each query map entry becomes a URL parameter.
 */
package com.fenvidor.jump.wordrelax.crossword.network.interception;

import com.fenvidor.jump.wordrelax.crossword.model.ApiConfigResponse;
import com.fenvidor.jump.wordrelax.crossword.model.AppAdListResponse;
import com.fenvidor.jump.wordrelax.crossword.model.ServerShieldResponse;
import com.fenvidor.jump.wordrelax.crossword.model.UpdateBean;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The game server's app-wide configuration calls; none of them needs a signed-in user.
 */
public interface ApiService {

    @GET("config/update")
    Observable<UpdateBean> getUpdateConfig(@QueryMap Map<String, Object> params);

    @GET("config/app_ads")
    Observable<AppAdListResponse> getAppAds(@QueryMap Map<String, Object> params);

    @GET("config/app")
    Observable<ApiConfigResponse> getAppConfig(@QueryMap Map<String, Object> params);

    /**
     * Takes no parameters, so this request carries no query string.
     */
    @GET("config/shield")
    Observable<ServerShieldResponse> getServerShield();
}
