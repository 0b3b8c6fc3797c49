/*
 * Builds the blocked-input handler by resolving the activity and intent provider from the two
 * injected providers and passing them to ChatModule, rejecting a null result.
 */
package app.conversation.di;

import android.app.Activity;

import app.chat.ui.BlockedHandler;
import app.conversation.navigation.IntentProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class ConversationErrorHandlerProvider implements Provider<BlockedHandler> {

    public final ChatModule module;

    public final Provider<Activity> activityProvider;

    public final Provider<IntentProvider> intentProvider;

    public ConversationErrorHandlerProvider(ChatModule module, Provider<Activity> activityProvider, Provider<IntentProvider> intentProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.intentProvider = intentProvider;
    }

    @Override
    public BlockedHandler get() {
        // Dependencies are fetched on each get; in ChatComponent both come from DoubleCheck
        // providers, so the same activity and intent provider are reused every time.
        BlockedHandler blockedHandler = module.provideConversationErrorHandler(activityProvider.get(), intentProvider.get());
        Objects.requireNonNull(blockedHandler, "Cannot return null from a non-@Nullable @Provides method");
        return blockedHandler;
    }
}
