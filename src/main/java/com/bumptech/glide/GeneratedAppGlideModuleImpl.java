/*
 * Forwards Glide's setup calls to one SympatiaGlideModule instance: options, component
 * registration and the manifest-parsing switch all come from it. No module classes are excluded,
 * and the request manager factory builds the app's own manager type.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

import app.core.ImageRequestManager;
import pl.privozo.sympatia.SympatiaGlideModule;

/**
 * The class Glide looks up by name for the app's module: it applies SympatiaGlideModule and makes
 * every request manager an ImageRequestManager, as ImageLoader expects.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final SympatiaGlideModule appGlideModule = new SympatiaGlideModule();

    /**
     * The context is not used; the module comes from the field initializer.
     */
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
        // Whether Glide also reads modules declared in the manifest is left to the app module.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no modules.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // A new manager is built on each call, with the lifecycle and tree node that Glide
                // supplies.
                return new ImageRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
