/*
 * Clickable link span in a chat message. A click opens the in-app web view activity with the
 * stored text as its URL and asks it to use the page title.
 */
package app.chat.view;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import pl.privozo.sympatia.messenger.chat.views.MessageView;
import pl.privozo.sympatia.webview.WebviewActivity_;

public final class MessageLinkSpan extends ClickableSpan {

    public final MessageView messageView;
    public final String text;

    public MessageLinkSpan(String text, MessageView messageView, Spanned spanned) {
        this.text = text;
        this.messageView = messageView;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Context context = this.messageView.getContext();
        WebviewActivity_.Builder builder = new WebviewActivity_.Builder(context);
        builder.url(this.text);
        // The extra goes onto the builder's intent before start, so the activity receives it
        // together with the URL.
        builder.get().putExtra("usePageTitle", true);
        builder.start();
    }
}
