/*
 * Hands out ChatModule's group of nine message handlers, rejecting null; each get builds a new
 * group unless a DoubleCheck wrapper caches it, as ChatComponent's does.
 */
package app.conversation.di;

import app.chat.recycler.handlers.HandlerGroup;

import java.util.Objects;

import javax.inject.Provider;

public final class MessageHandlerManagerProvider implements Provider<HandlerGroup> {

    public final ChatModule module;

    public MessageHandlerManagerProvider(ChatModule module) {
        this.module = module;
    }

    @Override
    public HandlerGroup get() {
        HandlerGroup handlerGroup = module.provideMessageHandlerManager();
        Objects.requireNonNull(handlerGroup, "Cannot return null from a non-@Nullable @Provides method");
        return handlerGroup;
    }
}
