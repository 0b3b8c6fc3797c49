/*
 * Clickable text span that starts the activity whose intent the handler's chatHelper builds for
 * adding a main photo, using the message view's context; a tap does nothing when that context is
 * null.
 */
package app.chat.recycler.handlers

import android.text.style.ClickableSpan
import android.view.View
import app.chat.list.MessageViewHolder
import kotlin.jvm.internal.Ref
import pl.privozo.sympatia.api.model.messages.Message
import pl.privozo.sympatia.messenger.chat.recycler.messagehandlers.AddMainPhotoMessageHandler

class AddMainPhotoSpan(
  private val handler: AddMainPhotoMessageHandler,
  timestamp: Ref.ObjectRef<*>,
  private val holder: MessageViewHolder,
  message: Message
) : ClickableSpan() {

  override fun onClick(widget: View) {
    holder.messageView.context?.let {
      it.startActivity(
          handler.chatHelper
              .getAddMainPhotoIntent(it))
    }
  }

}
