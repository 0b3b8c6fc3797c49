/*
 * Provider that hands out ApiModule's stored application Context on each get(), through a static
 * helper that rejects null.
 */
package pl.privozo.sympatia.api.injection.modules;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ApiModule_ProvideContextFactory implements Provider {
    private final ApiModule module;

    public ApiModule_ProvideContextFactory(ApiModule module)  {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }

    public static ApiModule_ProvideContextFactory create(ApiModule module) {
        return new ApiModule_ProvideContextFactory(module);
    }

    public static Context provideContext(ApiModule module) {
        Context context = module.provideContext();
        // Throws a NullPointerException with this message if the module's stored Context is null.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
