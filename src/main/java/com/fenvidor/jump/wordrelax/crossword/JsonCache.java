/*
 * Holds one process-wide JSON object in a static field and returns it, possibly null.
 */
package com.fenvidor.jump.wordrelax.crossword;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class JsonCache {

    private static JSONObject cachedJson;

    @Nullable
    public static JSONObject getCachedJson() {
        return cachedJson;
    }
}
