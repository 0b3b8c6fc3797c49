/*
 * Predicate accepting only ConversationItem values whose checked flag is true; any other value
 * gives false.
 */
package pl.privozo.sympatia.messenger.list.views

import app.conversation.model.ConversationWrapper as ConversationItem

internal object filter : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean {
        return (it as? ConversationItem)?.checked == true
    }
}
