/*
 * Provider wrapper over ActivityModule: each get() gets a new DraftRepository from the module,
 * built on the application context, and rejects a null result with NullPointerException.
 */
package app.conversation.di;

import b2.b.a.s0.drafts.DraftSource;

import java.util.Objects;

import javax.inject.Provider;

public final class MessageDraftStoreFactory implements Provider {

    public final ActivityModule module;

    public MessageDraftStoreFactory(ActivityModule module) {

        this.module = module;
    }

    @Override
    public Object get() {
        DraftSource draftSource = module.provideMessageDraftStore();

        return Objects.requireNonNull(draftSource, "Cannot return null from a non-@Nullable @Provides method");
    }
}
