/*
 * Emoji button click. A popup that exists and is showing gets dismissed. If there is no popup, or
 * it is hidden, the input view toggles the emoji keyboard instead.
 */
package app.chat.input.search;

import android.view.View;

import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

public final class ToggleClickListener implements View.OnClickListener {
    public final MessageInputView inputView;

    public ToggleClickListener(MessageInputView messageInputView) {
        this.inputView = messageInputView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageInputView messageInputView = this.inputView;
        com.vanniktech.emoji.EmojiPopup emojiPopup = messageInputView.emojiPopup;
        if (emojiPopup != null) {
            if (emojiPopup.isShowing()) {
                // The field is read again before dismissing. If it has become null, the click does
                // nothing.
                com.vanniktech.emoji.EmojiPopup emojiPopup2 = this.inputView.emojiPopup;
                if (emojiPopup2 != null) {
                    emojiPopup2.dismiss();
                    return;
                }
                return;
            }
            this.inputView.toggleEmojiKeyboard();
            return;
        }
        // Also reached before any popup has been created, so toggleEmojiKeyboard runs while
        // emojiPopup is null.
        messageInputView.toggleEmojiKeyboard();
    }
}
