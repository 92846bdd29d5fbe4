/*
 * Glide request listener for GIF loads that limits a successfully loaded GifDrawable to a single
 * loop. Both callbacks return false, so Glide's normal delivery to the target, or its failure
 * handling, still runs.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word.widget;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GifLoopListener implements RequestListener<GifDrawable> {
    GifLoopListener(BombViewJump bombView) {}

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // Caps playback at one pass before Glide hands the drawable to the target.
        resource.setLoopCount(1);
        // Returning false lets Glide go on to call the target with the resource as usual.
        return false;
    }
}
