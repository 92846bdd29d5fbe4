/*
 * Declares two dictionary HTTP calls, definitions and audio for a word, each returning the raw
 * body for the caller to parse.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dictionary.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DictionaryApiService {

    /**
     * The leading slash resolves the path against the base URL's host root.
     */
    @GET("/v4/word.json/{word}/definitions")
    Call<ResponseBody> getDicWord(@Path("word") String word, @Query("sourceDictionaries") String sourceDictionaries, @Query("limit") int limit, @Query("api_key") String apiKey);

    @GET("/v4/word.json/{word}/audio")
    Call<ResponseBody> getDicAudio(@Path("word") String word, @Query("limit") int limit, @Query("api_key") String apiKey);
}
