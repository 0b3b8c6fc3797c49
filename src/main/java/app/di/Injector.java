/*
 * Builds the core component once and keeps it in a static singleton. init fills a
 * CoreComponentImpl.Builder from its arguments, checks that the required modules are set, supplies
 * defaults for the optional ones and constructs the component. Later init calls skip all of this,
 * ignore their arguments and return the first component. obtainBase and obtainBaseComponent give
 * access afterwards and throw IllegalStateException when init has not yet run.
 */
package app.di;

import android.content.Context;

import app.util.LabelSet;
import app.di.module.AppModule;
import app.di.module.CleanupModule;
import app.di.module.IntentProviderModule;
import app.di.module.VideoBusModule;
import app.di.module.PrefsModule;
import app.push.contract.PushHandler;
import app.push.di.PushModule;

import dagger.internal.Preconditions;

import pl.privozo.sympatia.api.injection.modules.ApiModule;
import pl.privozo.sympatia.api.injection.modules.ConverterModule;
import pl.privozo.sympatia.api.injection.modules.NetworkModule;

/**
 * Creates and holds the core component.
 */
@SuppressWarnings("FieldCanBeLocal")
public final class Injector {

    /**
     * Null until the first init call; obtainBase uses this to detect that setup is missing.
     */
    public static Injector instance;

    public CoreComponent component;

    private Injector() {
        this.component = null;
    }

    public static CoreComponent init(Context context, ApiModule apiModule, NetworkModule networkModule, boolean isDebug, ContextHolder contextHolder, Class settingsClass,
                                     LabelSet labels, PushHandler pushHandler, Class loginActivity) {
        // Only the first call builds anything; every later call returns the stored component,
        // whatever arguments it passes.
        if (instance == null) {

            instance = new Injector();
            CoreComponentImpl.Builder builder = new CoreComponentImpl.Builder();
            builder.apiModule = apiModule;
            // The application context is passed so the module is not tied to the lifetime of
            // whichever context the caller supplied.
            builder.appModule = new AppModule(context.getApplicationContext(), isDebug, labels);
            builder.converterModule = new ConverterModule();
            builder.networkModule = networkModule;
            builder.cleanupModule = new CleanupModule(contextHolder);
            builder.intentProviderModule = new IntentProviderModule(settingsClass, loginActivity);
            builder.videoBusModule = new VideoBusModule(pushHandler);
            // Dagger's checkBuilderRequirement throws IllegalStateException naming the module
            // class when a required module is null, for example when apiModule is passed as null.
            Preconditions.checkBuilderRequirement(builder.apiModule, ApiModule.class);
            Preconditions.checkBuilderRequirement(builder.networkModule, NetworkModule.class);
            if (builder.converterModule == null) {
                builder.converterModule = new ConverterModule();
            }
            Preconditions.checkBuilderRequirement(builder.appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(builder.cleanupModule, CleanupModule.class);
            Preconditions.checkBuilderRequirement(builder.intentProviderModule, IntentProviderModule.class);
            Preconditions.checkBuilderRequirement(builder.videoBusModule, VideoBusModule.class);
            // The optional modules get a default instance when unset; settingsModule holds a
            // PushModule.
            if (builder.settingsModule == null) {
                builder.settingsModule = new PushModule();
            }
            if (builder.prefsModule == null) {
                builder.prefsModule = new PrefsModule();
            }
            instance.component = new CoreComponentImpl(builder.apiModule, builder.networkModule, builder.converterModule,
                    builder.appModule, builder.cleanupModule, builder.intentProviderModule, builder.videoBusModule,
                    builder.settingsModule, builder.prefsModule);
        }
        return instance.component;
    }

    /**
     * Throws IllegalStateException if init has not run yet.
     */
    public static Injector obtainBase() {
        if (instance == null) {
            throw new IllegalStateException("Base injector has not been initialized.");
        }
        return instance;
    }

    /**
     * Shortcut for the core component held by the singleton; it carries the same precondition as
     * obtainBase.
     */
    public static CoreComponent obtainBaseComponent() {
        return obtainBase().component;
    }
}
