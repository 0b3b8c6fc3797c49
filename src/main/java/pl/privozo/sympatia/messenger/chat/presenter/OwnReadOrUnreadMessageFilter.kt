/*
 * A predicate over chat messages: it is true only for this user's own messages that carry a read
 * or an unread mark from the other user.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import chat.model.MessageWrapper

import kotlin.jvm.internal.Lambda

object OwnReadOrUnreadMessageFilter :
    Lambda<Boolean>(1), Function1<MessageWrapper, Boolean> {
    override fun invoke(it: MessageWrapper): Boolean = it.message.isMine() &&
        (it.message.wasMessageReadByOtherUser() || it.message.wasMessageUnReadByOtherUser())
}
