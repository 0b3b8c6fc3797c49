/*
 * Handles one page of the conversation list for ConversationListPresenter. It adds the page's
 * visible conversations to the presenter and marks those whose partner has a saved draft. It then
 * appends them to the fragment's adapter, drops repeated entries and records paging state. Drafts
 * come from an OrmLite table opened through DraftDbHelper, looked up by the md5 of the signed-in
 * username. A response with an error goes to showNetworkError, and loading is hidden after either
 * branch.
 */
package pl.privozo.sympatia.messenger.list.presenter

import android.util.Log
import app.resources.drawable.ViewIds
import pl.privozo.sympatia.messenger.di.MessengerDi
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl
import b2.b.a.s0.drafts.DraftRepository
import app.chat.ui.conversations.ConversationListPresenter
import app.conversation.filter.ui.ConversationListFragment
import app.conversation.model.ConversationWrapper
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import java.sql.SQLException
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.privozo.sympatia.api.model.Conversation
import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.api.model.response.data.GetConversationListResponseData
import pl.privozo.sympatia.api.utils.EncryptionUtils
import pl.privozo.sympatia.messenger.drafts.dao.Draft
import pl.privozo.sympatia.messenger.drafts.dao.DraftDbHelper

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ConversationsLoadedCallback(conversationListPresenter: ConversationListPresenter) :
    FunctionReferenceImpl(
        1,
        conversationListPresenter,
        ConversationListPresenter::class.java,
        "onConversationsLoaded",
        "onConversationsLoaded(Lpl/privozo/sympatia/api/model/response/Responses\$GetConversationsListResponse;)V",
        0
    ),
    Function1<Any?, Unit> {

    /**
     * result must be a GetConversationsListResponse, or the cast throws before anything is shown.
     */
    override fun invoke(result: Any?) {
        val response = result as Responses.GetConversationsListResponse
        val conversationListPresenter = this.receiver as ConversationListPresenter
        if (!response.hasError()) {
            // A null data object or a null conversation list skips all list handling and leaves
            // canLoadMore unchanged, but the loading indicator is still hidden at the end.
            val data = response.data as GetConversationListResponseData?
            if (data != null) {
                val conversationList = data.conversationList
                if (conversationList != null) {
                    Log.d("ConversationListPresent", "loaded conversation")
                    // The block runs unless both the new page and the list already held are empty,
                    // and that empty case only refreshes the empty state. An empty page added to a
                    // non-empty list still passes through, so the adapter and paging state get
                    // updated.
                    if (!conversationList.isEmpty() || !conversationListPresenter.conversations.isEmpty()) {
                        // When the presenter holds no conversations yet, the fragment's rows are
                        // cleared before the new ones arrive.
                        if (conversationListPresenter.conversations.isEmpty()) {
                            (conversationListPresenter.view as ConversationListFragment).clearConversations()
                        }
                        val visibleConversations = ArrayList<Conversation>()
                        for (conversation in conversationList) {
                            // Deleted conversations are kept only under the "deleted" filter. For
                            // example, with the "unread" filter a conversation with isDeleted set
                            // is left out.
                            if (conversationListPresenter.filter.filter == "deleted" || !conversation.isDeleted) {
                                visibleConversations.add(conversation)
                            }
                        }
                        conversationListPresenter.conversations.addAll(visibleConversations)
                        // The accessor's component has to be a MessengerComponentImpl for this
                        // cast to succeed.
                        val myUsername = (MessengerDi.accessor.component as MessengerComponentImpl).userStatusManager.userName
                        val chatUpdatesComponent = MessengerDi.chatUpdatesComponent
                        // With no chat-updates component or no provider, draftStore is null and no
                        // conversation is marked as having a draft.
                        val draftStore = chatUpdatesComponent?.draftStoreProvider?.get()
                        val draftUsers: List<String>
                        if (draftStore != null) {
                            val draftRepository = draftStore as DraftRepository
                            val dbHelper = DraftDbHelper.getInstance(draftRepository.context)
                            val users = ArrayList<String>()
                            draftUsers = users
                            try {
                                val dao: Dao<Draft, *> = DaoManager.createDao(dbHelper.connectionSource, Draft::class.java)
                                // Rows are matched on the md5 of the current username in the
                                // "user" column, and each toUser goes through
                                // EncryptionUtils.deAes to give the username compared below.
                                val drafts = dao.queryForFieldValues(mapOf<String, Any>("user" to EncryptionUtils.md5(myUsername)))
                                for (draft in drafts) {
                                    users.add(EncryptionUtils.deAes(draft.toUser))
                                }
                            } catch (e: SQLException) {
                                // A SQLException is logged, not rethrown, so the page still shows,
                                // with draft marks only for the users collected before the
                                // failure.
                                Log.w(DraftRepository::class.java.simpleName, "Failed to load user from saved drafts", e)
                            } finally {
                                // The helper is closed on every path, including after a query
                                // error.
                                dbHelper.close()
                            }
                        } else {
                            draftUsers = emptyList()
                        }
                        val wrappers = ArrayList<ConversationWrapper>(visibleConversations.size)
                        for (conversation in visibleConversations) {
                            wrappers.add(ConversationWrapper(conversation, false, draftUsers.contains(conversation.username)))
                        }
                        val conversationListFragment = conversationListPresenter.view as ConversationListFragment
                        val shimmerRecyclerView = conversationListFragment.view?.findViewById<ShimmerRecyclerView>(ViewIds.rv_shimmer)
                        if (shimmerRecyclerView != null) {
                            shimmerRecyclerView.itemAnimator = null
                        }
                        val conversationsAdapter = conversationListFragment.conversationsAdapter
                        // Skeleton rows are removed before itemCount is read, so itemCount counts
                        // only real rows and marks where the new rows start.
                        conversationsAdapter.removeSkeleton()
                        val itemCount = conversationsAdapter.itemCount
                        conversationsAdapter.items.addAll(wrappers)
                        // Deduplication runs over the whole adapter list, old rows and new, and
                        // keeps the first row for each key. Rows that are not ConversationWrapper
                        // all get a null key, so only the first of them stays.
                        val seenKeys = HashSet<String?>()
                        val uniqueItems = ArrayList<Any>()
                        for (item in conversationsAdapter.items) {
                            val wrapper = item as? ConversationWrapper
                            // Deleted accounts share one placeholder username, so they are told apart by md5
                            val key = if ("konto usuni\u0119te".equals(wrapper?.conversation?.username, ignoreCase = true)) {
                                wrapper?.conversation?.md5
                            } else {
                                wrapper?.conversation?.username
                            }
                            if (seenKeys.add(key)) {
                                uniqueItems.add(item)
                            }
                        }
                        conversationsAdapter.items = ArrayList(uniqueItems)
                        // An empty adapter is redrawn in full, and otherwise only the tail past
                        // the old count is announced. For example, old rows A and B plus a page
                        // with B and C give A, B and C, with itemCount 2 and one row inserted at
                        // position 2.
                        if (itemCount == 0) {
                            conversationsAdapter.notifyDataSetChanged()
                        } else {
                            conversationsAdapter.notifyItemRangeInserted(itemCount, uniqueItems.size - itemCount)
                        }
                        // The id comes from the raw page, including entries filtered out as
                        // deleted, so the next request continues after the page's true last entry.
                        val lastConversation = conversationList.lastOrNull()
                        if (lastConversation != null) {
                            conversationListPresenter.lastConversationId = lastConversation.id
                        }
                        (conversationListPresenter.view as ConversationListFragment).allowMarkAllAsRead(true)
                    } else {
                        conversationListPresenter.updateEmptyState()
                    }
                    // A page shorter than pageSize ends paging. With pageSize 20, a page of 13
                    // sets canLoadMore to false. The check also runs when the page was empty.
                    if (conversationList.size < conversationListPresenter.pageSize) {
                        conversationListPresenter.canLoadMore = false
                    }
                }
            }
        } else {
            // Only the server's error message is passed on, wrapped in a RuntimeException.
            conversationListPresenter.showNetworkError(RuntimeException(response.error.message))
        }
        (conversationListPresenter.view as ConversationListFragment).showLoading(false)
    }
}
