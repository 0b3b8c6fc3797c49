/*
 * Provider wrapper over ActivityModule: each get() returns the module's stored activity, or throws
 * NullPointerException with the given message if the module returns null.
 */
package app.conversation.di;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityProviderFactory implements Provider {

    public final ActivityModule module;

    public ActivityProviderFactory(ActivityModule module) {

        this.module = module;
    }

    @Override
    public Object get() {
        AppCompatActivity activity = module.provideActivity();

        return Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    }
}
