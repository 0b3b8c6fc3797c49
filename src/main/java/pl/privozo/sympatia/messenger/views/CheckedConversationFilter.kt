/*
 * Predicate that is true only for a ConversationWrapper whose checked flag is set, and false for
 * any other value.
 */
package pl.privozo.sympatia.messenger.views

import app.conversation.model.ConversationWrapper

object CheckedConversationFilter : Function1<Any, Boolean> {
    override fun invoke(value: Any): Boolean = (value as? ConversationWrapper)?.checked ?: false
}
