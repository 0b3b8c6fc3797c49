/*
 * Casts any value to ConversationItem, throwing ClassCastException when it is another type.
 */
package pl.privozo.sympatia.messenger.list.views

import app.conversation.model.ConversationWrapper as ConversationItem

internal object mapper : (Any) -> ConversationItem {
    override fun invoke(it: Any): ConversationItem {
        return it as ConversationItem
    }
}
