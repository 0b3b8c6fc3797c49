/*
 * Exposes ChatModule.provideChatPresenter as a javax.inject Provider, calling the module on every
 * get and throwing NullPointerException if it returns null; caching is left to the DoubleCheck
 * wrapper in ChatComponent.
 */
package app.conversation.di;

import app.chat.contract.ChatPresenter;

import java.util.Objects;

import javax.inject.Provider;

public final class ChatPresenterProvider implements Provider<ChatPresenter> {

    public final ChatModule module;

    public ChatPresenterProvider(ChatModule module) {
        this.module = module;
    }

    @Override
    public ChatPresenter get() {
        ChatPresenter chatPresenter = module.provideChatPresenter();
        Objects.requireNonNull(chatPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return chatPresenter;
    }
}
