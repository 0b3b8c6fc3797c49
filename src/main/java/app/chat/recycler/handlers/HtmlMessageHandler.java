/*
 * Renders HTML-formatted messages from two fixed sender names. The markup is parsed into styled
 * text, and its URL spans are swapped for the chat's own link spans. The result goes into the
 * message text view with link taps enabled. Shared time, read-marker and avatar data are filled in
 * last, after the text.
 */
package app.chat.recycler.handlers;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.chat.list.MessageViewHolder;
import app.chat.ui.HtmlImageGetter;
import app.chat.view.MessageLinkSpan;

import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.messenger.chat.views.MessageView;
import pl.privozo.sympatia.messenger.chat.views.AsUrlSpanKt;
import pl.privozo.sympatia.messenger.chat.views.IsUrlSpanKt;

public final class HtmlMessageHandler extends MessageHandler {
    @Override
    public boolean isMessageSupported(@NotNull Message message) {
        String v = message.getUsername();
        // Names are compared ignoring case, and a null username matches neither.
        return StringsKt.equals(v, "sympatia", true) || StringsKt.equals(v, "ExampleAdvisor", true);
    }

    @Override
    public void handle(@NotNull Message message, @NotNull MessageViewHolder holder) {
        holder.messageView.reset();

        MessageView messageView = holder.messageView;
        String html = message.getMessage();
        if (html == null) {
            // With a null body, the text view, if present, is left empty.
            TextView textView = messageView.messageText;
            if (textView != null) {
                textView.setText(null);
            }
        } else {
            // From here on the text view must exist; a missing one throws NullPointerException.
            TextView textView = Objects.requireNonNull(messageView.messageText);
            // Flag 0 selects the legacy HTML parsing mode, and inline images are resolved by the
            // image getter against this same text view.
            Spanned spanned = HtmlCompat.fromHtml(html, 0, new HtmlImageGetter(textView, false, false, null, 14), null);
            // Replaces the plain URL spans with the chat's own link spans
            if (spanned instanceof SpannableStringBuilder) {
                // All spans are read into an array first, so removing spans inside the loop does
                // not disturb the iteration.
                Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
                Iterator<?> iterator = SequencesKt.map(
                        SequencesKt.filter(ArraysKt.asSequence(spans), IsUrlSpanKt.IsUrlSpan),
                        AsUrlSpanKt.AsUrlSpan).iterator();
                while (iterator.hasNext()) {
                    URLSpan span = (URLSpan) iterator.next();
                    int spanStart = spanned.getSpanStart(span);
                    int spanEnd = spanned.getSpanEnd(span);
                    String url = span.getURL();
                    SpannableStringBuilder builder = (SpannableStringBuilder) spanned;
                    builder.removeSpan(span);
                    // The new span covers exactly the removed span's range and keeps its URL, and
                    // it also receives the message view and the whole text.
                    builder.setSpan(new MessageLinkSpan(url, messageView, spanned), spanStart, spanEnd, 0);
                }
            }
            // The spans are replaced before the text is handed to the view.
            TextView textView2 = messageView.messageText;
            if (textView2 != null) {
                textView2.setText(spanned);
            }
            TextView textView3 = messageView.messageText;
            if (textView3 != null) {
                // Without LinkMovementMethod, taps on the link spans would not be delivered to
                // them.
                textView3.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        setBaseInformation(message, holder);
    }
}
