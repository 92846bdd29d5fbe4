/*
 * Glide's entry module for the app. Both setup hooks are forwarded to one GlideModel instance.
 * Modules are not read from the manifest and none are excluded. Every request manager Glide builds
 * comes from the AppRequestManager constructor.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.fenvidor.jump.wordrelax.crossword.base.AppRequestManager;
import com.fenvidor.jump.wordrelax.crossword.base.GlideModel;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor writes for the app's @GlideModule: Glide loads it by name,
 * applies GlideModel and hands out AppRequestManager, which GlideHelper.with expects.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created together with this module, so applyOptions and registerComponents both reach the
     * same GlideModel instance.
     */
    private final GlideModel appGlideModule = new GlideModel();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False keeps Glide from also reading module declarations from the manifest.
        return false;
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Glide calls this factory each time it needs a request manager, so every manager it hands
        // out is an AppRequestManager.
        return AppRequestManager::new;
    }
}
