/*
 * Glide request manager whose builder factories return AppRequestBuilder, so loads started from it
 * chain through the narrowed builder type. It also ensures that the default request options it
 * stores are AppRequestOptions, converting any other RequestOptions on the way in.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(
            @NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode,
            @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        // This cast holds only if the superclass obtained its builder from the overridden as
        // method below; asGif, asBitmap and both load methods rely on the same thing.
        return (AppRequestBuilder<Drawable>)super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<GifDrawable> asGif() {
        return (AppRequestBuilder<GifDrawable>)super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Builds the builder directly instead of calling the superclass, so builders created here
        // are AppRequestBuilder instances that the other methods' casts can accept.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>)super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable String string) {
        // A String model is loaded as a Drawable, the same type asDrawable gives.
        return (AppRequestBuilder<Drawable>)super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer integer) {
        return (AppRequestBuilder<Drawable>)super.load(integer);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // super.setRequestOptions only ever receives an AppRequestOptions. Any other RequestOptions is copied onto
        // a fresh AppRequestOptions via apply.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }

}
