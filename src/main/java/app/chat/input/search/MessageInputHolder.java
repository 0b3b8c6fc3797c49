package app.chat.input.search;

import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

/**
 * Keeps the input view for the interface it implements. It declares no methods here.
 */
public final class MessageInputHolder implements n1.y.a.j0.d {
    public final MessageInputView inputView;

    public MessageInputHolder(MessageInputView inputView) {
        this.inputView = inputView;
    }
}
