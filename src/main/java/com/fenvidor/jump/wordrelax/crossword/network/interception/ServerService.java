/*
 * Lists the game server calls that need a signed-in user as Retrofit methods. Each returns a cold
 * RxJava Observable that sends its request only when subscribed, and again on each new
 * subscription. Query maps become URL parameters on GETs, and @Body arguments go through the
 * Retrofit instance's converter. Responses come back as a typed GenericResponse, a status-only
 * EmptyStatusResponse or a call-specific model. Two paths serve two methods: user/data and
 * activity/cash are both read by GET and written by POST.
 */
package com.fenvidor.jump.wordrelax.crossword.network.interception;

import com.fenvidor.jump.wordrelax.crossword.dao.WordGameEntity;
import com.fenvidor.jump.wordrelax.crossword.model.CashResponse;
import com.fenvidor.jump.wordrelax.crossword.model.CashTsData;
import com.fenvidor.jump.wordrelax.crossword.model.CommonStatus;
import com.fenvidor.jump.wordrelax.crossword.model.EmptyStatusResponse;
import com.fenvidor.jump.wordrelax.crossword.model.GenericResponse;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayCashInfo;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayInfo;
import com.fenvidor.jump.wordrelax.crossword.model.HappySaturdayRewardResponse;
import com.fenvidor.jump.wordrelax.crossword.model.ShareCodeResponse;
import com.fenvidor.jump.wordrelax.crossword.model.ShareCodeTask;
import com.fenvidor.jump.wordrelax.crossword.model.ShareLeaderboardData;
import com.fenvidor.jump.wordrelax.crossword.model.ShareRewardResponseV2;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataResult;
import com.fenvidor.jump.wordrelax.crossword.model.UserResponse;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The game server's calls that need the signed-in user; the session travels in a cookie, so
 * reads are plain GETs and writes send their fields as a JSON body.
 */
public interface ServerService {

    @POST("user/login")
    Observable<GenericResponse<UserResponse>> login(@Body Map<String, Object> params);

    @POST("user/logout")
    Observable<EmptyStatusResponse> logout();

    /**
     * Same path as sendUserData; only the HTTP method tells the server to read rather than write.
     */
    @GET("user/data")
    Observable<GenericResponse<UserDataModel>> getUserData();

    @POST("user/data")
    Observable<UserDataResult> sendUserData(@Body UserDataModel userData);

    @POST("user/sync")
    Observable<EmptyStatusResponse> synData(@Body Map<String, Object> params);

    /**
     * Retrofit rejects a null key or value in the query map with an IllegalArgumentException when
     * the request is built.
     */
    @GET("cash/list")
    Observable<CashResponse> getCashData(@QueryMap Map<String, Object> params);

    @POST("cash/apply")
    Observable<EmptyStatusResponse> putCashData(@Body Map<String, Object> params);

    /**
     * The data is a list, so the type given to the converter is the full
     * GenericResponse<List<CashTsData>>, generic arguments included.
     */
    @GET("cash/ts")
    Observable<GenericResponse<List<CashTsData>>> getCashTsStatus();

    @GET("common/status")
    Observable<GenericResponse<CommonStatus>> getCommonStatus();

    // Raw Map: callers pass both Map<String, String> and Map<String, Object>.
    @SuppressWarnings("rawtypes")
    @POST("share/invite")
    Observable<ShareCodeResponse> useInviteCode(@Body Map params);

    @GET("share/codes")
    Observable<ShareRewardResponseV2> getUnRewardShareCodeV2();

    @POST("share/task")
    Observable<EmptyStatusResponse> updateShareTask(@Body ShareCodeTask task);

    /** Body maps share record ids to the money claimed for them. */
    @POST("share/reward_complete")
    Observable<EmptyStatusResponse> putRewardCompleteV2(@Body JsonObject rewards);

    /**
     * Takes a JsonObject like putRewardCompleteV2, so the caller chooses the keys at run time
     * instead of a model class fixing them.
     */
    @POST("share/reward_extra")
    Observable<EmptyStatusResponse> putRewardExtraV2(@Body JsonObject rewards);

    @GET("share/rank")
    Observable<GenericResponse<ArrayList<ShareLeaderboardData>>> getShareRankList();

    @GET("activity/info")
    Observable<GenericResponse<HappySaturdayInfo>> getActivityInfo();

    @POST("activity/enter")
    Observable<EmptyStatusResponse> sendActivityInfo(@Body Map<String, Object> params);

    @GET("activity/reward")
    Observable<GenericResponse<HappySaturdayRewardResponse>> getHappySaturdayReward();

    @GET("activity/cash")
    Observable<GenericResponse<ArrayList<HappySaturdayCashInfo>>> getHappySaturdayCash();

    /**
     * Shares its path with getHappySaturdayCash; the POST answers with one HappySaturdayCashInfo,
     * where the GET returns a list.
     */
    @POST("activity/cash")
    Observable<GenericResponse<HappySaturdayCashInfo>> sendHappySaturdayCash(@Body Map<String, Object> params);

    /**
     * This call and getWordGameGroupByName return the same List<WordGameEntity> shape and differ
     * only by path and by the query keys the caller puts in the map.
     */
    @GET("word/group")
    Observable<GenericResponse<List<WordGameEntity>>> getWordGameGroup(@QueryMap Map<String, Object> params);

    @GET("word/group_by_name")
    Observable<GenericResponse<List<WordGameEntity>>> getWordGameGroupByName(@QueryMap Map<String, Object> params);

    @POST("mini/wall")
    Observable<EmptyStatusResponse> sendMiniWall(@Body Map<String, Object> params);
}
