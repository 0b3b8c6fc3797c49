package pl.privozo.sympatia.messenger.list.views

import conversations.ConversationItem

internal object mapper : (Any) -> ConversationItem {
    override fun invoke(it: Any): ConversationItem {
        // Throws ClassCastException for any item that is not a ConversationItem.
        return it as ConversationItem
    }
}
