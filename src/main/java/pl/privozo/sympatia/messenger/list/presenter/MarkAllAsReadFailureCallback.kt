/*
 * Reports a failed mark-all-as-read request through the bound presenter's showNetworkError and
 * passes the Throwable on unchanged.
 */
package pl.privozo.sympatia.messenger.list.presenter

import app.chat.ui.conversations.ConversationListPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class MarkAllAsReadFailureCallback(conversationListPresenter: ConversationListPresenter) :
    FunctionReferenceImpl(
        1,
        conversationListPresenter,
        ConversationListPresenter::class.java,
        "onLoadError",
        "onLoadError(Ljava/lang/Throwable;)V",
        0
    ),
    Function1<Any?, Unit> {

    /**
     * Any value that is not a Throwable makes this cast throw instead of reaching the presenter.
     */
    override fun invoke(result: Any?) {
        val error = result as Throwable
        (this.receiver as ConversationListPresenter).showNetworkError(error)
    }
}
