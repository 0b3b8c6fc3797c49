/*
 * Binds a text message to a view holder: it clears the message view, applies the shared base
 * information, then sets plain text from the message body.
 */
package app.chat.recycler.handlers

import app.chat.list.MessageViewHolder
import com.vdurmont.emoji.EmojiParser
import pl.privozo.sympatia.api.model.messages.Message

class TextMessageHandler : MessageHandler() {

  override fun handle(message: Message, viewHolder: MessageViewHolder) {
    viewHolder.messageView.reset()

    setBaseInformation(message, viewHolder)

    message.message?.let {
      // Wink messages arrive as HTML and are shown as a fixed text with an emoji
      val plainText = if (it.startsWith("<div class=\"winkMessage\">")) EmojiParser.parseToUnicode("Oczko dla Ciebie. Co słychać? :wink:") else it
      viewHolder.messageView.setPlainText(plainText)
    }

    // This runs after the body, so a metadata placeholder replaces any text set above.
    message.metaData?.let {
      it.placeholder?.let { viewHolder.messageView.setPlainText(it) }
    }
  }

  override fun isMessageSupported(message: Message) = true
}
