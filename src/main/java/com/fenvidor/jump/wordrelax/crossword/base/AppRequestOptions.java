/*
 * Standalone request-option object whose overridden setters return AppRequestOptions instead of
 * RequestOptions, so chained calls keep the subclass type. It adds no fields: each override calls
 * the superclass, then casts the result or returns this. AppRequestManager stores its default
 * options as this type and wraps any other RequestOptions through apply.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Declared final, so no subclass can widen or change the narrowed return types below.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    public AppRequestOptions lock() {
        // Returns this directly rather than casting, so the caller gets back the same object, now
        // locked. In Glide, changing a locked options object throws unless autoClone was set.
        super.lock();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    public AppRequestOptions clone() {
        // The copy keeps this class's type, so it can be changed on its own and chained with the
        // narrowed setters.
        return (AppRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions placeholder(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // The value must lie between 0.0 and 1.0, as the annotation states; it scales the target
        // size before loading.
        return (AppRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions error(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions skipMemoryCache(boolean flag) {
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies the other object's settings onto this one. AppRequestManager.setRequestOptions
        // depends on this returning AppRequestOptions when it wraps a plain RequestOptions.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public AppRequestOptions autoClone() {
        // After autoClone, setter calls work on a copy instead of changing this object, so a
        // locked shared instance can still serve as a base. The result is cast like the others.
        return (AppRequestOptions) super.autoClone();
    }

}
