package pl.privozo.sympatia.messenger.list.presenter

import app.chat.ui.conversations.ConversationListPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class `ConversationListPresenterImpl$registerForPush$2`(conversationListPresenter: ConversationListPresenter) :
    FunctionReferenceImpl(
        1,
        conversationListPresenter,
        ConversationListPresenter::class.java,
        "onMessageReadReceived",
        "onMessageReadReceived(Ljava/lang/String;)V",
        0
    ),
    Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        val p0 = obj as String
        (this.receiver as ConversationListPresenter).markAsReadForUser(p0)
    }
}
