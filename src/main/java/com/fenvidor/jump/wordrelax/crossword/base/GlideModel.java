/*
 * Glide application module whose registerComponents sends URL image loads through the OkHttp
 * integration.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

@GlideModule
public class GlideModel extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace removes the loaders already registered for GlideUrl to InputStream, so network
        // image requests use OkHttp instead of Glide's default HTTP stack.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory());
    }
}
