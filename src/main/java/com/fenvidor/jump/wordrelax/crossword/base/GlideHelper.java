/*
 * Returns Glide's request manager for a context, cast to AppRequestManager; the cast throws if
 * Glide returns another type.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    @NonNull
    public static AppRequestManager with(@NonNull Context context) {
        return (AppRequestManager) Glide.with(context);
    }

}
