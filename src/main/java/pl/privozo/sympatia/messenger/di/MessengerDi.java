/*
 * Static holder for the messenger dependency graph. init builds a MessengerComponentImpl from a
 * core component and an intent provider and stores it; getComponent returns it and throws
 * UninitializedPropertyAccessException if init has not run. plusChatComponent builds a
 * ChatComponent on top of that parent and caches a single one keyed by the md5 string, so a later
 * call with a different md5 replaces it.
 */
package pl.privozo.sympatia.messenger.di;

import androidx.appcompat.app.AppCompatActivity;

import app.di.CoreComponent;
import app.chat.contract.ChatView;
import chat.model.StringHolder;
import pl.privozo.sympatia.messenger.di.component.ChatComponent;
import pl.privozo.sympatia.messenger.di.component.ChatUpdatesComponent;
import pl.privozo.sympatia.messenger.di.component.MessengerComponent;
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl;
import app.conversation.di.ChatModule;
import app.conversation.di.MessengerIntentModule;
import app.conversation.di.NotificationsBusModule;
import app.conversation.navigation.IntentProvider;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

public final class MessengerDi {

    /**
     * Null until init; getComponent throws UninitializedPropertyAccessException while it is.
     */
    public static MessengerComponent component;
    /**
     * The one cached chat component, or null; plusChatComponent reuses, clears or replaces it.
     */
    public static ChatComponent chatComponent;
    public static ChatUpdatesComponent chatUpdatesComponent;

    private MessengerDi() { }

    /**
     * Single shared entry point to this static state; it keeps no fields of its own.
     */
    public final static MessengerDiProvider accessor = new MessengerDiProvider(null);

    public final static class MessengerDiProvider {

        private MessengerDiProvider() { }

        public MessengerComponent getComponent() {
            MessengerComponent messengerComponent = component;
            if (messengerComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            return messengerComponent;
        }

        /**
         * Builds and stores the messenger component; calling it again replaces the stored
         * component, while an already cached chat component keeps the old parent.
         */
        public void init(CoreComponent baseComponent, IntentProvider messengerIntentProvider) {
            Intrinsics.checkNotNullParameter(baseComponent, "baseComponent");
            Intrinsics.checkNotNullParameter(messengerIntentProvider, "messengerIntentProvider");

            // Same steps as the generated builder's build()
            MessengerComponentImpl.Builder builder = new MessengerComponentImpl.Builder(null);
            builder.baseComponent = baseComponent;
            Preconditions.checkBuilderRequirement(builder.intentProviderModule = new MessengerIntentModule(messengerIntentProvider), MessengerIntentModule.class);
            // The builder is fresh, so this branch always runs and a new NotificationsBusModule is
            // used.
            if (builder.defaultModule == null) {
                builder.defaultModule = new NotificationsBusModule();
            }
            Preconditions.checkBuilderRequirement(builder.baseComponent, CoreComponent.class);
            MessengerComponentImpl messengerComponent = new MessengerComponentImpl(builder.intentProviderModule, builder.defaultModule, builder.baseComponent, null);
            Intrinsics.checkNotNullExpressionValue(messengerComponent, "DaggerMessengerComponent\u2026                 .build()");
            Intrinsics.checkNotNullParameter(messengerComponent, "<set-?>");
            component = messengerComponent;
        }

        /**
         * Returns the cached chat component when its md5 equals the given one, otherwise builds a
         * new one from these arguments; md5 is the only argument not null-checked.
         */
        public ChatComponent plusChatComponent(AppCompatActivity activity, ChatView chatView, String username, String md5, boolean exitOnProfile, MessageInputView.OnMessageActionListener onMessageAction) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(chatView, "chatView");
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(onMessageAction, "onMessageAction");

            ChatComponent chatComponent = MessengerDi.chatComponent;

            if (chatComponent != null) {
                // Reuse depends only on md5 (Intrinsics.areEqual treats two nulls as equal); on a
                // match, the cached component keeps its original activity, view, username, flag
                // and listener.
                boolean areEqual = Intrinsics.areEqual(chatComponent.getUserMd5Provider().name, md5);
                if (areEqual) return chatComponent;
                MessengerDi.chatComponent = null;
                // With the cache now null, the recursive call goes straight to the build branch,
                // so it recurses once at most.
                return accessor.plusChatComponent(activity, chatView, username, md5, exitOnProfile, onMessageAction);
            }

            MessengerComponent messengerComponent = getComponent();
            ChatModule chatModule = new ChatModule(activity, chatView, username, new StringHolder(md5), exitOnProfile, onMessageAction);
            // The cast holds for the component init stores; the marker argument is null.
            chatComponent = new ChatComponent((MessengerComponentImpl) messengerComponent, chatModule, null);
            MessengerDi.chatComponent = chatComponent;
            return chatComponent;
        }

        public MessengerDiProvider(DefaultConstructorMarker marker) {
            this();
        }
    }
}
