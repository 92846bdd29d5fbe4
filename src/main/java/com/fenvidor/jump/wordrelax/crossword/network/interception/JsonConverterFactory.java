/*
 * Plugs Gson into Retrofit. For each declared type it looks up a Gson TypeAdapter once and returns
 * a converter that reuses it. Response converters read bodies into models, and request converters
 * write objects as JSON text.
 */
package com.fenvidor.jump.wordrelax.crossword.network.interception;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every response as JSON into the declared model and writes request bodies as JSON. The
 * server's own code/msg stay in the model (StatusResponse, GenericResponse) for callers to check.
 */
public class JsonConverterFactory extends Converter.Factory {
    /**
     * Sent as the Content-Type of every request body this factory writes.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static JsonConverterFactory create() {
        return new JsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved when Retrofit builds the converter for a call, not on every
        // response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                return adapter.fromJson(body.charStream());
            } finally {
                // The body is closed even when parsing throws, so the connection is released
                // either way.
                body.close();
            }
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Gson returns a wildcard adapter; the cast lets toJson accept the body object, which
        // Retrofit supplies as the declared type.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return value -> RequestBody.create(JSON, adapter.toJson(value));
    }
}
