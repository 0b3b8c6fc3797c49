package app.chat.view;

import android.view.View;

import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.ChatComponent;

import java.util.Objects;

import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

/**
 * Shared stateless listener that asks the chat screen to send an misatro-questions request.
 * Does nothing when no chat component or action listener is registered.
 */
public final class MisatroIconListener implements View.OnClickListener {
    public static final MisatroIconListener INSTANCE = new MisatroIconListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(MessengerDi.accessor);
        ChatComponent chatComponent = MessengerDi.chatComponent;
        if (chatComponent != null) {
            MessageInputView.OnMessageActionListener onMessageActionListener = chatComponent.getOnMessageActionListener();
            // The action listener is cast to ChatFragment, so any other implementation fails with
            // ClassCastException.
            if (onMessageActionListener != null) {
                ((ChatFragment) onMessageActionListener).onSendMisatroRequested("Misatro questions icon");
            }
        }
    }
}
