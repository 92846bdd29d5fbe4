/*
 * Logs the outcome of the view-bound bitmap request that BgGlideLoader.load makes, under the
 * BG_TAG tag. On failure it logs the exception, its message and its cause, each as null when no
 * exception is passed. Both callbacks return false, so Glide still hands the result or error to
 * the view as usual.
 */
package com.fenvidor.jump.wordrelax.crossword.bg.impl;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

public final class GlideListener implements RequestListener<Bitmap> {

	/**
	 * Package-private, so only classes in this package can create one.
	 */
	GlideListener() {
	}

	@Override
	public boolean onLoadFailed(GlideException e, Object model,
	                 Target<Bitmap> target, boolean isFirstResource) {
		Logger2.logDebug("BG_TAG", "loadGlide  onLoadFailed " + (e != null ? e.toString() : null));
		Logger2.logDebug("BG_TAG", "loadGlide  message " + (e != null ? e.getMessage() : null));
		Logger2.logDebug("BG_TAG", "loadGlide  cause " + (e != null ? e.getCause() : null));

		return false;
	}

	@Override
	public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

		Logger2.logDebug("BG_TAG", "loadGlide  onResourceReady");

		return false;

	}
}
