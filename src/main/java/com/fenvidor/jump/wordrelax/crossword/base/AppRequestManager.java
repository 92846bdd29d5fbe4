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

/**
 * Request manager that hands out AppRequestBuilder instances and passes only AppRequestOptions to
 * the superclass.
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(
            @NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode,
            @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> b() {
        return (AppRequestBuilder<Drawable>)super.b();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<GifDrawable> c() {
        return (AppRequestBuilder<GifDrawable>)super.c();
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Builds the subclass directly. The casts in the other methods hold only if the superclass
        // creates its builders through this method.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Bitmap> a() {
        return (AppRequestBuilder<Bitmap>)super.a();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable String string) {
        return (AppRequestBuilder<Drawable>)super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer integer) {
        return (AppRequestBuilder<Drawable>)super.load(integer);
    }

    @Override
    protected void a(@NonNull RequestOptions requestOptions) {
        // super.a only ever receives an AppRequestOptions. Any other RequestOptions is copied onto
        // a fresh AppRequestOptions via apply.
        if (requestOptions instanceof AppRequestOptions) {
            super.a(requestOptions);
        } else {
            super.a(new AppRequestOptions().apply(requestOptions));
        }
    }

}
