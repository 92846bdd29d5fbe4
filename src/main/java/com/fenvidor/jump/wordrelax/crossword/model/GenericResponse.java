/*
 * Parses any response of the form code, msg, data, with D chosen by the caller. Gson must be given
 * the full generic type, or data is built as a generic map instead of a D. Java serialization of
 * the whole object also requires the data value itself to be Serializable.
 */
package com.fenvidor.jump.wordrelax.crossword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GenericResponse<D> implements Serializable {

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

    @SerializedName("data")
    private D data;

    public D getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
