/*
 * Dagger module that hands out objects built from the context, debug flag and label set given to
 * its constructor. The context and label set are returned exactly as passed in. The token manager,
 * user status manager and privacy manager are all built from the stored context. The provider
 * classes in this package call these methods and turn a null result into an exception.
 */
package app.di.module;

import android.content.Context;

import app.analytics.PrivacyManager;
import app.userstatus.CachedUserStatusManager;
import app.util.LabelSet;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.userstatus.UserStatusManager;

@Module
public class AppModule {

    public Context context;
    public LabelSet buildConfigWrapper;
    public boolean debug;

    public AppModule(Context context, boolean debug, LabelSet buildConfigWrapper) {
        this.context = context;
        this.debug = debug;
        this.buildConfigWrapper = buildConfigWrapper;
    }

    @Singleton
    @Provides
    public Context provideContext() {
        return context;
    }

    @Singleton
    @Provides
    public LabelSet provideBuildConfigWrapper() {
        return buildConfigWrapper;
    }

    /**
     * The flag-secure value is simply the debug flag from the constructor, unchanged.
     */
    @Named("flagSecure")
    @Provides
    public boolean provideFlagSecure() {
        return debug;
    }

    @Singleton
    @Provides
    public TokenManager provideTokenManager() {
        return TokenManager_.getInstance_(context);
    }

    @Singleton
    @Provides
    public UserStatusManager provideUserStatusManager() {
        // The user status binding is satisfied by the cached implementation's own instance
        // accessor.
        return CachedUserStatusManager.getInstance_(context);
    }

    @Singleton
    @Provides
    public PrivacyManager providePrivacyWrapper() {
        return new PrivacyManager(context);
    }
}
