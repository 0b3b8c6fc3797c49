/*
 * Resolves the activity from the injected provider and asks ChatModule for a draft store built on
 * its application context, throwing NullPointerException if none comes back.
 */
package app.conversation.di;

import android.app.Activity;

import b2.b.a.s0.drafts.DraftSource;

import java.util.Objects;

import javax.inject.Provider;

public final class MessageDraftStoreProvider implements Provider<DraftSource> {

    public final ChatModule module;

    public final Provider<Activity> activityProvider;

    public MessageDraftStoreProvider(ChatModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public DraftSource get() {
        // activityProvider must be non-null; ChatComponent passes its shared activity provider
        // here.
        DraftSource draftSource = module.provideMessageDraftStore(activityProvider.get());
        Objects.requireNonNull(draftSource, "Cannot return null from a non-@Nullable @Provides method");
        return draftSource;
    }
}
