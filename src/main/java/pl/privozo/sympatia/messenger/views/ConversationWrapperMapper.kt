/*
 * Casts any value to ConversationWrapper, and throws ClassCastException when the value is of
 * another type.
 */
package pl.privozo.sympatia.messenger.views

import app.conversation.model.ConversationWrapper

object ConversationWrapperMapper : Function1<Any, ConversationWrapper> {
    override fun invoke(value: Any): ConversationWrapper = (value as ConversationWrapper)
}
