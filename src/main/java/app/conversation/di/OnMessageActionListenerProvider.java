/*
 * Returns the input-action listener stored in ChatModule, checking it for null on every get, even
 * though the module's constructor already rejects a null listener and the field is final.
 */
package app.conversation.di;

import java.util.Objects;

import javax.inject.Provider;

import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

public final class OnMessageActionListenerProvider implements Provider<MessageInputView.OnMessageActionListener> {

    public final ChatModule module;

    public OnMessageActionListenerProvider(ChatModule module) {
        this.module = module;
    }

    @Override
    public MessageInputView.OnMessageActionListener get() {
        MessageInputView.OnMessageActionListener listener = module.provideOnMessageActionListener();
        Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
