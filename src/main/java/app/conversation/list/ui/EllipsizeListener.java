package app.conversation.list.ui;

import android.text.Layout;
import android.view.ViewTreeObserver;

import app.resources.drawable.ViewIds;

import com.vanniktech.emoji.EmojiTextView;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.messenger.list.views.ConversationRowView;

/** Replaces the ellipsized tail of the message preview with three dots. */
public final class EllipsizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConversationRowView view;

    public EllipsizeListener(ConversationRowView conversationRowView) {
        this.view = conversationRowView;
    }

    @Override
    public final void onGlobalLayout() {
        EmojiTextView emojiTextView = (EmojiTextView) this.view._$_findCachedViewById(ViewIds.tv_message);
        if (emojiTextView != null) {
            int ellipsisCount = 0;
            Layout layout = emojiTextView.getLayout();
            if (layout != null) {
                ellipsisCount = layout.getEllipsisCount(0);
            }
            if (ellipsisCount > 0) {
                CharSequence text = emojiTextView.getText();
                Intrinsics.checkNotNullExpressionValue(text, "it.text");
                // Drops the hidden characters, and as many more as the three dots need to fit,
                // then appends three dots. For example, 40 characters with 12 hidden become at
                // most 28 characters plus "...". Setting the text triggers another layout pass.
                String shown = text.subSequence(0, emojiTextView.getText().length() - ellipsisCount).toString();
                while (shown.length() > 0
                        && Layout.getDesiredWidth(shown + "...", emojiTextView.getPaint()) > layout.getWidth()) {
                    shown = shown.substring(0, shown.offsetByCodePoints(shown.length(), -1));
                }
                emojiTextView.setText(shown + "...");
            }
        }
    }
}
