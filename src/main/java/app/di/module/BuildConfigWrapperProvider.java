/*
 * Provider that fetches the label set from its AppModule on every get call. It throws
 * NullPointerException with a Dagger-style message if the module holds null.
 */
package app.di.module;

import app.util.LabelSet;

import java.util.Objects;

import javax.inject.Provider;

public final class BuildConfigWrapperProvider implements Provider {
    public final AppModule module;

    public BuildConfigWrapperProvider(final AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        final LabelSet buildConfigWrapper = module.provideBuildConfigWrapper();
        Objects.requireNonNull(buildConfigWrapper, "Cannot return null from a non-@Nullable @Provides method");
        return buildConfigWrapper;
    }
}
