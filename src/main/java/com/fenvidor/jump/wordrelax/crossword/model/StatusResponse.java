/*
 * Base for response types that share the code, msg and count keys. Subclasses add their own
 * fields, and Gson fills the inherited ones from the same JSON object. count has no getter, so
 * only toString shows it.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusResponse implements Serializable {

    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }

    @SerializedName("msg")
    private String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("count")
    private int count;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", count=" + count +
                '}';
    }
}
