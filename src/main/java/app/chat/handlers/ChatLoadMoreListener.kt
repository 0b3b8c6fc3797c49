/*
 * Loads older messages when the chat list is scrolled near its top, building the request from the
 * presenter's state and sending the outcome to presenter callbacks.
 */
package app.chat.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.photoupload.LambdaInvokeConsumerB
import unnamed.SubscribeActionConsumer
import unnamed.SwitchRunnable
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl
import pl.privozo.sympatia.messenger.chat.presenter.OnLoadMoreCanSendMessageFailed
import pl.privozo.sympatia.messenger.chat.presenter.OnMoreMessagesLoaded
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe

class ChatLoadMoreListener(private val fragment: ChatFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Scrolls in either direction reach the check; position 5 triggers loading, position 6
        // does not.
        val it = layoutManager.findFirstVisibleItemPosition()
        // near the top of the list: load the next page of the conversation once
        if (fragment.enabled && it <= 5) {
            // Cleared before subscribing so later scroll events start no second request; this
            // listener never sets it back.
            fragment.enabled = false

            val impl = fragment.presenter as ChatPresenterImpl
            val disposables = impl.disposables
            // Every request input comes from the presenter: user, conversation id, page size and
            // cached text.
            val userConversation = impl.requestFactory.getUserConversation(impl.chatUsername, impl.conversationId, impl.pageSize, impl.cachedText)
            val loaded = SingleDoOnSubscribe(userConversation, SubscribeActionConsumer<Any?>(1, impl))
            val handled = SingleDoFinally(loaded, SwitchRunnable(2, impl))
            // Added to the presenter's disposables so the request is disposed with its other
            // subscriptions; success goes to OnMoreMessagesLoaded and failure to
            // OnLoadMoreCanSendMessageFailed.
            disposables.add(handled.subscribe(
                    LambdaInvokeConsumerB(OnMoreMessagesLoaded(impl)),
                    LambdaInvokeConsumerB(OnLoadMoreCanSendMessageFailed(impl))))
        }
    }
}
