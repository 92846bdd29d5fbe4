/*
 * Fetches background bitmaps through Glide and feeds each successful screen-sized fetch into the
 * shared cache. loadNext and preload both request a bitmap at screen size with a fixed colour as
 * placeholder and error image. loadNext shows the result in the view. preload only fetches and
 * caches it, or hands an already cached URL to the cache to warm. load instead sizes the request
 * to the view and lets Glide put the image in directly, so its result is never stored in the
 * cache.
 */
package com.fenvidor.jump.wordrelax.crossword.bg.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.fenvidor.jump.wordrelax.crossword.R;
import com.fenvidor.jump.wordrelax.crossword.base.GlideHelper;
import com.fenvidor.jump.wordrelax.crossword.bg.BgCache;
import com.fenvidor.jump.wordrelax.crossword.bg.BgLoader;
import com.fenvidor.jump.wordrelax.crossword.util.ActivityChecker;
import com.fenvidor.jump.wordrelax.crossword.util.DeviceUtils;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

public final class BgGlideLoader implements BgLoader {

    /**
     * The same object BgManager checks before choosing between the cache path and the network
     * path.
     */
    private final BgCache cache;

    public BgGlideLoader(BgCache bgCache) {
        this.cache = bgCache;
    }

 @Override
 public void loadNext(final String url, final ImageView view) {
  // Uses the same size override as preload, so both request the same size.
  GlideHelper.with(view.getContext()).asBitmap().load(url).override(DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight()).placeholder(R.color.c1C2C5C).error(R.color.c1C2C5C).listener(new NetListener()).into(new CustomTarget<Bitmap>() {
   // Clearing does nothing, so the view keeps the last bitmap set on it.
   @Override
   public void onLoadCleared(Drawable placeholder) {

   }

   @Override
   public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    // Shown first and then cached, so a later BgManager.load for this URL finds it with isCached
    // and skips the network.
    view.setImageBitmap(resource);
    cache.cacheBg(resource, url);
   }
  });
 }

 @Override
 public void preload(final String url, Context context) {
   // A cached URL skips the Glide request entirely and lets the cache warm itself instead.
   if (!this.cache.isCached(url)) {
    // An activity that ActivityChecker reports as not alive gets no request; a non-activity
    // context always goes ahead.
    if (context instanceof Activity && !ActivityChecker.isAlive((Activity) context)) {
     return;
    }
    // preload() fetches without any view, so the only effect kept is the cacheBg call in
    // onResourceReady below.
    GlideHelper.with(context).asBitmap().load(url).override(DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight()).placeholder(R.color.c1C2C5C).error(R.color.c1C2C5C).listener(new RequestListener<Bitmap>() {
     @Override
     public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

      Logger2.logDebug("BG_TAG", "preLoad  onLoadFailed " + (e != null ? e.toString() : null));
      Logger2.logDebug("BG_TAG", "preLoad  message " + (e != null ? e.getMessage() : null));
      Logger2.logDebug("BG_TAG", "preLoad  cause " + (e != null ? e.getCause() : null));
      // Returning false leaves Glide's normal failure handling in place; nothing is cached on
      // failure.
      return false;
     }

     @Override
     public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

      Logger2.logDebug("BG_TAG", "preLoad  onResourceReady");
      // Only a non-null bitmap is stored; both branches return false so Glide completes the
      // preload normally.
      if (resource != null) {
       cache.cacheBg(resource, url);
       return false;
      } else {
       return false;
      }
     }
    }).preload();
   } else {
    this.cache.preLoad(url);
   }


 }
 /**
  * Unlike the other two requests this sets no placeholder, uses the view's current width and
  * height, and attaches GlideListener, which only logs.
  */
 @Override
 public void load(String url, final ImageView view) {
   GlideHelper.with(view.getContext()).asBitmap().load(url).override(view.getWidth(), view.getHeight()).error(R.color.c1C2C5C).listener(new GlideListener()).into(view);
 }

}
