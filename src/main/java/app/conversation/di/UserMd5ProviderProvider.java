/*
 * Returns the StringHolder passed into ChatModule, rejecting null;
 * ChatComponent.getUserMd5Provider reads it through this provider, and MessengerDi compares its
 * name when reusing chat components.
 */
package app.conversation.di;

import java.util.Objects;

import javax.inject.Provider;

import chat.model.StringHolder;

public final class UserMd5ProviderProvider implements Provider<StringHolder> {

    public final ChatModule module;

    public UserMd5ProviderProvider(ChatModule module) {
        this.module = module;
    }

    @Override
    public StringHolder get() {
        StringHolder stringHolder = module.provideUserMd5Provider();
        Objects.requireNonNull(stringHolder, "Cannot return null from a non-@Nullable @Provides method");
        return stringHolder;
    }
}
