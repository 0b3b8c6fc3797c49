/*
 * Provider that asks ApiModule for its RequestFactory on each get() and rejects a null result. The
 * module builds that factory from its stored Context and notification environment.
 */
package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import pl.privozo.sympatia.api.model.request.RequestFactory;

public final class ApiModule_ProvideRequestFactoryFactory implements Provider {
    private final ApiModule module;

    public ApiModule_ProvideRequestFactoryFactory(ApiModule module)  {
        this.module = module;
    }

    @Override
    public RequestFactory get() {
        // Every call runs the module method, which constructs a new RequestFactoryImpl; this class
        // keeps no instance.
        return provideRequestFactory(this.module);
    }

    public static ApiModule_ProvideRequestFactoryFactory create(ApiModule module) {
        return new ApiModule_ProvideRequestFactoryFactory(module);
    }

    public static RequestFactory provideRequestFactory(ApiModule module) {
        RequestFactory factory = module.provideRequestFactory();
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
