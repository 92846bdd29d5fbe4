/*
 * A Retrofit interface whose single GET returns the raw promoted-ads response body as an RxJava
 * Observable.
 */
package com.fenvidor.jump.wordrelax.crossword.ads.mobitech;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdApiService {

    @GET("/v1.1/YOUR_APP_ID/document/get")
    Observable<ResponseBody> getPromotedAds(@Query("type") String type, @Query("c") String country, @Query("limit") String limit);

}
