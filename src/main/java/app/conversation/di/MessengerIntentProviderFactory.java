/*
 * Provider wrapper over MessengerIntentModule: each get() returns the module's stored
 * IntentProvider, so all callers share one instance; a null result throws NullPointerException.
 */
package app.conversation.di;

import app.conversation.navigation.IntentProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class MessengerIntentProviderFactory implements Provider {

    public final MessengerIntentModule module;

    public MessengerIntentProviderFactory(MessengerIntentModule module) {

        this.module = module;
    }

    @Override
    public Object get() {
        IntentProvider provider = module.provideMessengerIntentProvider();

        return Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
