/*
 * Renders video call request messages by switching on the request status in the metadata ("send",
 * "accept" or "ignore") and on whether the current user sent the message. An incoming request that
 * is still pending shows accept and ignore buttons. Their callbacks forward to the chat presenter,
 * and they are enabled or disabled from that presenter's state. The button layout comes from
 * actionLayout if it exists. Otherwise it is found by id, inflating it first if it is still a
 * ViewStub. For any other status the view shows only what reset and setBaseInformation leave.
 */
package pl.privozo.sympatia.messenger.chat.recycler.messagehandlers

import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.Injector
import app.resources.drawable.StringResources
import app.resources.drawable.ViewIds
import app.chat.list.MessageViewHolder
import app.chat.recycler.handlers.MessageHandler
import pl.privozo.sympatia.messenger.di.MessengerDi
import pl.privozo.sympatia.api.model.messages.Message
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl

class VideoCallRequestHandler : MessageHandler() {

    override fun isMessageSupported(message: Message): Boolean {
        return message.isVideoCallRequest
    }

    override fun handle(message: Message, holder: MessageViewHolder) {
        holder.messageView.reset()
        setBaseInformation(message, holder)

        // Statuses are compared as exact strings, so an unknown or differently cased value falls
        // through every branch and leaves the text unset.
        if (message.metaData.body.status == "send") {

            if (message.isMine) {
                // The sender of the request only sees a confirmation, with no buttons.
                holder.messageView.setPlainText(
                    holder.messageView.context.getString(
                        StringResources.video_call_request_sent
                    )
                )
            } else {
                // When there is no chat component or presenter, the check below is false and
                // acceptEnabled is true, so the buttons stay enabled.
                val chatPresenter = MessengerDi.chatComponent?.chatPresenter
                // buttons are disabled only when the presenter's video call state is 5
                val acceptEnabled = !(chatPresenter is ChatPresenterImpl && chatPresenter.videoCallState == 5)

                holder.messageView.setPlainText(
                    Injector.obtainBaseComponent().context.getString(
                        StringResources.video_call_request_received,
                        message.username
                    )
                )
                // The timestamp is hidden for an incoming request, and only in this branch.
                holder.messageView.timeText?.visibility = View.GONE
                val messageView = holder.messageView
                // The presenter is looked up when the button is clicked, not when the view is
                // bound. The click therefore reaches whatever chat component exists at that
                // moment, and it does nothing if that presenter is missing or is not a
                // ChatPresenterImpl.
                val onAccept: () -> Unit = {
                    val presenter = MessengerDi.chatComponent?.chatPresenter
                    if (presenter != null) {
                        (presenter as? ChatPresenterImpl)?.onVideoCallAcceptedClicked()
                    }
                }
                val onIgnore: () -> Unit = {
                    val presenter = MessengerDi.chatComponent?.chatPresenter
                    if (presenter != null) {
                        (presenter as? ChatPresenterImpl)?.onVideoCallIgnoreClicked()
                    }
                }
                val buttonsLayout = messageView.actionLayout
                if (buttonsLayout != null) {
                    messageView.bindAcceptIgnore(buttonsLayout, onAccept, onIgnore, acceptEnabled)
                } else {
                    // the buttons layout may still be an uninflated ViewStub
                    val view = messageView.findViewById<View>(ViewIds.l_video_ad_buttons)
                    // If no view with that id exists, or it is neither a ConstraintLayout nor a
                    // ViewStub, no buttons are bound.
                    if (view != null) {
                        var layout: ConstraintLayout? = null
                        if (view is ConstraintLayout) {
                            layout = view
                        }
                        if (view is ViewStub) {
                            // Inflating replaces the stub in the hierarchy. The cast assumes that
                            // the stub's layout root is a ConstraintLayout.
                            layout = view.inflate() as ConstraintLayout
                        }
                        if (layout != null) {
                            messageView.bindAcceptIgnore(layout, onAccept, onIgnore, acceptEnabled)
                        }
                    }
                }
            }
        } else if (message.metaData.body.status == "accept") {
            if (message.isMine) {
                // The text for the user's own accepted request is chosen from the current user's
                // isMale flag, not from anything in the message.
                if (Injector.obtainBaseComponent().userStatusManager.isMale) {
                    holder.messageView.setPlainText(
                        Injector.obtainBaseComponent().context.getString(StringResources.video_call_request_accepted_sent_male)
                    )
                } else {
                    holder.messageView.setPlainText(
                        Injector.obtainBaseComponent().context.getString(StringResources.video_call_request_accepted_sent_female)
                    )
                }
            } else {
                holder.messageView.setPlainText(
                    Injector.obtainBaseComponent().context.getString(
                        StringResources.video_call_request_accepted,
                        message.username
                    )
                )
            }
        } else if (message.metaData.body.status == "ignore") {
            // Both ignore strings are formatted with the message's username, whichever side sent
            // it.
            if (message.isMine)
                holder.messageView.setPlainText(
                    Injector.obtainBaseComponent().context.getString(StringResources.video_call_request_ignored_sent, message.username))
            else
                holder.messageView.setPlainText(Injector.obtainBaseComponent().context.getString(StringResources.video_call_request_ignored, message.username))
        }
    }
}
