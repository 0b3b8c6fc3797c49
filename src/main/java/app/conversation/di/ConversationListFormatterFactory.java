/*
 * Provider wrapper over ActivityModule: each get() returns the GenderChecker the module builds, so
 * every call yields a new instance, or throws NullPointerException if it is null.
 */
package app.conversation.di;

import app.chat.ui.anim.GenderAware;

import java.util.Objects;

import javax.inject.Provider;

public final class ConversationListFormatterFactory implements Provider {

    public final ActivityModule module;

    public ConversationListFormatterFactory(ActivityModule module) {

        this.module = module;
    }

    @Override
    public Object get() {
        GenderAware formatter = module.provideConversationListFormatter();

        return Objects.requireNonNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
