package app.chat.input.search;

import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

/**
 * Keeps the input view for the interface it implements. Its callback does nothing.
 */
public final class MessageInputHolder implements com.vanniktech.emoji.listeners.OnEmojiPopupShownListener {
    public final MessageInputView inputView;

    public MessageInputHolder(MessageInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onEmojiPopupShown() {
    }
}
