/*
 * Click listener for the input bar's misatro button. It asks the chat screen for a misatro
 * request, tagged with a fixed source label, and does nothing while the input has no action
 * listener.
 */
package app.chat.input.search;

import android.view.View;

import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

public final class MisatroButtonListener implements View.OnClickListener {
    public final MessageInputView inputView;

    public MisatroButtonListener(MessageInputView messageInputView) {
        this.inputView = messageInputView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageInputView.OnMessageActionListener onMessageActionListener = this.inputView.getOnMessageActionListener();
        if (onMessageActionListener != null) {
            ((ChatFragment) onMessageActionListener).onSendMisatroRequested("Misatro questions icon");
        }
    }
}
