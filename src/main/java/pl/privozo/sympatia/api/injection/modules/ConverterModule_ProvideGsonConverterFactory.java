/*
 * Provider that returns ConverterModule's Gson on each get(), through a static helper that calls
 * the module and rejects null.
 */
package pl.privozo.sympatia.api.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class ConverterModule_ProvideGsonConverterFactory implements Provider {
    private final ConverterModule module;

    public ConverterModule_ProvideGsonConverterFactory(ConverterModule module)  {
        this.module = module;
    }

    @Override
    public Gson get() {
        // Each call asks the module again, and the module builds a new GsonConverter; no Gson is
        // kept here.
        return provideGsonConverter(this.module);
    }

    public static ConverterModule_ProvideGsonConverterFactory create(ConverterModule module) {
        return new ConverterModule_ProvideGsonConverterFactory(module);
    }

    public static Gson provideGsonConverter(ConverterModule module) {
        Gson gson = module.provideGsonConverter();
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
