/*
 * After a conversation is deleted, closes the chat screen and reports the outcome to the screen
 * that opened it. The presenter's view is cast to ChatFragment to reach the hosting activity. That
 * activity gets RESULT_OK with the deletion details and then finishes.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import android.app.Activity
import android.content.Intent

import kotlin.jvm.internal.FunctionReferenceImpl

import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OnDeleteSuccess(impl: ChatPresenterImpl) : FunctionReferenceImpl(1, impl,
        ChatPresenterImpl::class.java, "onDeleteSuccess",
        "onDeleteSuccess(Lpl/privozo/sympatia/api/model/response/Responses\$DeleteConversationsResponse;)V", 0),
        (Responses.DeleteConversationsResponse) -> Unit {
    override fun invoke(response: Responses.DeleteConversationsResponse) {
        val presenter = this.receiver as ChatPresenterImpl
        val view = presenter.view
        // If the view or its activity is already gone, nothing is reported or closed.
        if (view != null) {
            val username = presenter.chatUsername
            val md5 = presenter.conversationId
            val fragment = view as ChatFragment
            val activity = fragment.activity
            if (activity != null) {
                // The extras carry action=deleted, md5 taken from the presenter's conversationId,
                // and the chat username.
                activity.setResult(Activity.RESULT_OK, Intent().run {
                    putExtra("action", "deleted")
                    putExtra("md5", md5)
                    putExtra("username", username)
                })
                // setResult comes before finish so the result is in place when the activity
                // closes.
                activity.finish()
            }
        }
    }
}
