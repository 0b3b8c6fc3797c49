/*
 * Renders chat messages whose whole text matches a fixed welcome pattern by turning each HTML link
 * in the text into a click span tied to this handler. The handler checks support with
 * isMessageSupported, and handle then rebuilds the text. For incoming messages each link becomes
 * an AddMainPhotoSpan over the same range. For the user's own messages the links are stripped and
 * left as plain text, along with any bold or italic styling.
 */
package pl.privozo.sympatia.messenger.chat.recycler.messagehandlers

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import app.chat.list.MessageViewHolder
import app.chat.recycler.handlers.AddMainPhotoSpan
import app.chat.recycler.handlers.MessageHandler
import pl.privozo.sympatia.messenger.di.MessengerDi
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl
import app.conversation.navigation.IntentProvider
import app.util.HtmlUtils
import kotlin.jvm.internal.Ref
import pl.privozo.sympatia.api.model.messages.Message
import java.util.regex.Pattern

class AddMainPhotoMessageHandler : MessageHandler() {

    val chatHelper: IntentProvider

    init {
        (MessengerDi.component as MessengerComponentImpl).userStatusManager
        chatHelper = (MessengerDi.component as MessengerComponentImpl).messengerIntentProviderProvider.get()
    }

    private val welcomePattern: Pattern =
        Pattern.compile("Witaj.*Randki.example - Twój ekspert od randkowania")

    override fun isMessageSupported(message: Message): Boolean {
        // The pattern must match the entire text, not just part of it, and a message with null
        // text is never supported.
        return message.message?.let { welcomePattern.matcher(it).matches() } ?: false
    }

    override fun handle(message: Message, holder: MessageViewHolder) {
        val viewContext = holder.messageView
        viewContext.reset()
        setBaseInformation(message, holder)
        // shared with the click spans, so they see the text shown in the view
        val messageSpanned = Ref.ObjectRef<Spanned>()
        // A null message body becomes an empty Spanny, so the view is still given an empty char
        // sequence.
        val spanned: Spanned = message.message?.let { HtmlUtils.fromHtml(it) }
            ?: com.binaryfork.spanny.Spanny()
        messageSpanned.element = spanned
        // Spans can only be removed and added on a SpannableStringBuilder, so any other Spanned
        // result is shown exactly as parsed.
        if (spanned is SpannableStringBuilder) {
            // The spans are collected once, before any changes, so removing spans inside the loops
            // does not alter the array being walked.
            val spans = spanned.getSpans(0, spanned.length, Any::class.java)
            spans.asSequence()
                .filter { any -> any is URLSpan }
                .map { any -> any as URLSpan }
                .forEach { urlSpan ->
                    val spanStart = messageSpanned.element.getSpanStart(urlSpan)
                    // The range is read before removeSpan, because a removed span no longer
                    // reports its start or end.
                    val spanEnd = messageSpanned.element.getSpanEnd(urlSpan)
                    (messageSpanned.element as SpannableStringBuilder).removeSpan(urlSpan)
                    val clickSpan = AddMainPhotoSpan(this, messageSpanned, holder, message)
                    // For the user's own messages the link is removed without a replacement, so
                    // that text is no longer clickable.
                    if (!message.isMine) {
                        (messageSpanned.element as SpannableStringBuilder).setSpan(
                            clickSpan,
                            spanStart, spanEnd, 0
                        )
                    }
                }
            // Own messages also lose their bold and italic styling, while incoming messages keep
            // it.
            if (message.isMine) {
                spans.asSequence()
                    .filter { any -> any is StyleSpan }
                    .map { any -> any as StyleSpan }
                    .forEach { styleSpan ->
                        (messageSpanned.element as SpannableStringBuilder).removeSpan(styleSpan)
                    }
            }
        }
        viewContext.setCharSequence(messageSpanned.element)
    }
}
