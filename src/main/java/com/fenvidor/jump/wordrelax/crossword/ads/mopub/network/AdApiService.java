/*
 * A Retrofit interface for fetching the ad configuration list, passing the app and device details
 * as query parameters. It returns a Call that the caller must execute or enqueue itself.
 */
package com.fenvidor.jump.wordrelax.crossword.ads.mopub.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdApiService {

    /**
     * Every value is sent as a String query parameter under the given key. Retrofit leaves out any
     * parameter whose value is null, so the server receives only the fields the caller actually
     * filled in.
     */
    @GET("Api/getConfigList/?")
    Call<Object> getAdSort(
            @Query("app_id") String app_id,
            @Query("device_id") String device_id,
            @Query("ad_app_ver") String ad_app_ver,
            @Query("ad_app_code") String ad_app_code,
            @Query("ad_app_pkg") String ad_app_pkg,
            @Query("ad_app_cc") String ad_app_cc,
            @Query("ad_app_lang") String ad_app_lang,
            @Query("ad_app_brand") String ad_app_brand,
            @Query("ad_app_net_status") String ad_app_net_status,
            @Query("ad_app_model") String ad_app_model,
            @Query("ad_app_uid") String ad_app_uid,
            @Query("first_open_time") String first_open_time,
            @Query("ad_app_os") String ad_app_os,
            @Query("ad_app_os_i") String ad_app_os_i,
            @Query("phone_width") String phone_width,
            @Query("phone_height") String phone_height,
            @Query("sdk_version_name") String sdk_version_name,
            @Query("sdk_version_code") String sdk_version_code,
            @Query("sim_country_iso") String sim_country_iso,
            @Query("sim_operator_name") String sim_operator_name);
}
