/*
 * Logs the outcome of the screen-sized request that BgGlideLoader.loadNext makes, under BG_TAG
 * with a load net prefix. Failure logs the exception, its message and its cause, each as null when
 * none is given.
 */
package com.fenvidor.jump.wordrelax.crossword.bg.impl;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

public final class NetListener implements RequestListener<Bitmap> {

	NetListener() {
	}

	@Override
	public boolean onLoadFailed(GlideException e, Object model,
	                 Target<Bitmap> target, boolean isFirstResource) {
		Logger2.logDebug("BG_TAG", "load net  onLoadFailed " + (e != null ? e.toString() : null));
		Logger2.logDebug("BG_TAG", "load net  message " + (e != null ? e.getMessage() : null));
		Logger2.logDebug("BG_TAG", "load net  cause " + (e != null ? e.getCause() : null));

		// false lets Glide go on to show the error colour set on the request.
		return false;

	}

	@Override
	public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

		Logger2.logDebug("BG_TAG", "load net  onResourceReady");

		// false lets the custom target's onResourceReady run, which shows the bitmap and caches
		// it.
		return false;

	}


}
