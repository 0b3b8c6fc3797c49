/*
 * Puts an older page of conversation messages at the top of a chat list. Hidden messages are
 * dropped, and the presenter wraps the rest. The ChatFragment then adds date headers, and the
 * result is inserted at index 0 of the adapter with matching notifications. A page shorter than
 * the presenter's pageSize marks the start of history: a known user's info header goes first and
 * further loading is switched off. On any non-empty page, the first message's id is stored in
 * cachedText, whether or not a view is attached.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

import app.core.main.messenger.R
import chat.model.EmptyValue
import chat.model.MessageWrapper
import chat.model.UserInfo
import app.chat.ui.DateTimeKt.isSameDay

import kotlin.jvm.internal.FunctionReferenceImpl

import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OnMoreMessagesLoaded(impl: ChatPresenterImpl) : FunctionReferenceImpl(1, impl,
        ChatPresenterImpl::class.java, "onMoreMessagesLoaded",
        "onMoreMessagesLoaded(Lpl/privozo/sympatia/api/model/response/Responses\$GetUserConversationResponse;)V", 0),
        (Responses.GetUserConversationResponse) -> Unit {
    override fun invoke(response: Responses.GetUserConversationResponse) {
        val presenter = this.receiver as ChatPresenterImpl
        if (response.hasData()) {
            // hasMore below counts the unfiltered list. With a pageSize of 20, a page of 20 that
            // has 3 hidden messages shows 17 and still reads as full.
            val visibleMessages = ArrayList(response.data.messageList).filter { !it.isHideMessage() }
            val view = presenter.view
            if (view != null) {
                val messages = presenter.toWrappedMessageList(visibleMessages)
                val userInfo = presenter.userInfo ?: UserInfo("", -1, -1, "", -1, "")
                val hasMore = response.data.messageList.size >= presenter.pageSize
                val fragment = view as ChatFragment
                // Clearing the item animator stops the removals and insertions below from being
                // animated.
                fragment.view?.findViewById<RecyclerView>(R.id.recycler)?.itemAnimator = null
                val items = fragment.adapter.items
                // This reads items[0], so the list must hold at least one item; an EmptyValue
                // placeholder at the top is removed before real messages go in.
                if (items[0] is EmptyValue) {
                    items.removeAt(0)
                    fragment.adapter.notifyItemRemoved(0)
                }
                val newItems = fragment.wrapWithDateHeaders(messages)
                // The fallback UserInfo has age -1, so the header is added only for a known user.
                if (!hasMore && userInfo.age > 0) {
                    newItems.add(0, userInfo)
                }
                val nextItemToBeShown = newItems.lastOrNull()
                // items[1] is read after any placeholder removal and cast to MessageWrapper, so
                // the second item must be a message whenever the page ends on a message.
                if (items.size > 1 && nextItemToBeShown is MessageWrapper) {
                    val messageWrapper = items[1] as MessageWrapper
                    // The current leading day header is redundant when the loaded page ends on that day
                    if (isSameDay(messageWrapper.message.date, nextItemToBeShown.message.date)) {
                        items.removeAt(0)
                        fragment.adapter.notifyItemRemoved(0)
                    }
                }
                // The range notification uses newItems.size to match the insert; for example, 12
                // new items move the old first row to index 12.
                items.addAll(0, newItems)
                fragment.adapter.notifyItemRangeInserted(0, newItems.size)
                // A short page sets enabled to false, so no further older pages are asked for from
                // here.
                fragment.enabled = hasMore
            }
            if (response.data.messageList.isNotEmpty()) {
                presenter.cachedText = response.data.messageList.first().id
            }
        }
    }
}
