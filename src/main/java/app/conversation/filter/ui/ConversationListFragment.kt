/*
 * Shows the user's conversations in a shimmer-wrapped RecyclerView and keeps the adapter's item
 * list in step with the presenter and with results from the chat screen. The presenter drives the
 * list through the overridden view callbacks, such as updateConversation,
 * conversationDeletedSuccessfully, showLoading and the empty-state methods. onStart wires the
 * layout manager, paging, scroll, swipe and refresh handling once per recycler. Opening a row
 * starts the chat screen with request code 1, and onActivityResult then patches or removes the
 * matching conversation according to the returned "action" extra. Multi-select runs through the
 * ActionMode callbacks: startActionMode puts the adapter into selection, check changes update
 * selectedCount and the title, and finishing the mode resets both.
 */
package app.conversation.filter.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.binaryfork.spanny.Spanny
import com.cooltechworks.views.shimmer.ShimmerRecyclerView

import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg

import app.analytics.firebase.FirebaseTracker
import pl.privozo.sympatia.api.model.Conversation
import pl.privozo.sympatia.api.model.messages.Message
import app.picker.mvp.BaseMvpFragment
import app.picker.mvp.Presenter as BaseMvpPresenter
import app.state.paging.EndlessScrollListener
import pl.privozo.sympatia.messenger.R
import app.conversation.updates.ConversationsAdapter
import pl.privozo.sympatia.messenger.chat.activities.ChatActivity_
import app.conversation.list.animation.ConversationItemAnimator
import app.conversation.list.ui.ConversationDiffCallback
import app.chat.ui.anim.FastScrollHelper
import app.chat.ui.conversations.ConversationListPresenter
import pl.privozo.sympatia.messenger.di.MessengerDi
import pl.privozo.sympatia.messenger.di.component.ChatUpdatesComponent
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl
import app.conversation.di.ActivityModule
import app.conversation.model.ConversationWrapper
import app.gif.listener.GifPickerCallback as ConversationListView
import pl.privozo.sympatia.notifications.model.PushType
import app.theme.ThemeHelper
import unnamed.ActionClickListener
import app.util.PreferenceEditor
import app.resources.drawable.StringResources

import jp.wasabeef.recyclerview.animators.SlideInDownAnimator

import kotlin.UninitializedPropertyAccessException

@EFragment(R.layout.fragment_conversation_list)
open class ConversationListFragment : BaseMvpFragment(),
        ConversationListView,
        ConversationsAdapter.Listener,
        ActionMode.Callback {

    /**
     * Set in onCreateActionMode. Check changes retitle it, and stopActionMode finishes it.
     */
    private var actionMode: ActionMode? = null
    /**
     * Counted here rather than taken from the adapter: it goes up by one per check and down by one
     * per uncheck in onConversationCheckChanged, and returns to 0 in onDestroyActionMode.
     */
    private var selectedCount: Int = 0

    /**
     * Injected from the fragment arguments and read only by buildHeaderTitle. Reading it before
     * injection throws.
     */
    @FragmentArg
    internal lateinit var header: String

    /**
     * Created in onCreate. This fragment edits its items list directly, so every change here is
     * paired with a matching notify call to keep the RecyclerView consistent.
     */
    lateinit var conversationsAdapter: ConversationsAdapter
    /**
     * Built in onStart. clearConversations rewinds its page counters.
     */
    private var scrollListener: EndlessScrollListener? = null

    /**
     * True while the shimmer placeholder is showing. showLoading(false) acts only when this is
     * true, so repeated hide calls do nothing.
     */
    @JvmField var loading = false
    /**
     * Built with this fragment as its view when the field initialises, before onCreate runs.
     */
    @JvmField val presenter = ConversationListPresenter(this)

    /**
     * Created in onStart. It is disabled for the whole of selection mode.
     */
    var fastScrollHelper: FastScrollHelper? = null

    /**
     * Can be read before it is assigned, which is why allowMarkAllAsRead checks isInitialized
     * first.
     */
    lateinit var markAllAsReadMenuItem: MenuItem
    lateinit var filterMenuItem: MenuItem

    /**
     * When set, the next onStart disposes the presenter's disposables, clears this field and opens
     * the chat for that user with no md5, age -1 and offline status.
     */
    @JvmField var pendingUsername: String? = null

    override fun getPresenter(): BaseMvpPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val compatActivity = activity as AppCompatActivity

        // The shared component is built only while the field is null; onDestroy sets it back to
        // null, so the next onCreate builds a fresh one.
        if (MessengerDi.chatUpdatesComponent == null) {
            val component = MessengerDi.component
            val module = ActivityModule(compatActivity)
            // The cast throws if the app-level component is not a MessengerComponentImpl.
            MessengerDi.chatUpdatesComponent = ChatUpdatesComponent(component as MessengerComponentImpl, module, null)
        }
        conversationsAdapter = ConversationsAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseTracker.logEvent("conversation_open")
    }

    override fun onResume() {
        super.onResume()
        // onStop removes the toolbar click listener, so it is set again on every resume along with
        // the title.
        updateToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        MessengerDi.chatUpdatesComponent = null
        // Finishing the mode here keeps it from outliving the fragment.
        stopActionMode()
    }

    /**
     * Only alpha is animated, over 400 ms. Visibility is left as it is, so a faded-out view still
     * takes its layout space.
     */
    private fun fadeView(mView: View, targetAlpha: Float) {
        mView.animate()
                .alpha(targetAlpha)
                .setDuration(400L)
                .start()
    }

    /**
     * Finds the row by username with a linear scan over the items. With scrollToTop it moves or
     * inserts the row at the adapter's first unpinned index; without it, the row is replaced where
     * it stands.
     */
    override fun updateConversation(conversationWrapper: ConversationWrapper, scrollToTop: Boolean) {
        hideEmptyStates()
        view?.findViewById<ShimmerRecyclerView>(R.id.rv_shimmer)?.let {
            var pos = -1
            // Read before the list changes, so the list can be scrolled back to the top only if
            // the user was already there.
            val visiblePos = (it.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: -1
            Log.v(TAG, "First visible position: $visiblePos")
            it.itemAnimator = SlideInDownAnimator()
            val items = conversationsAdapter.items
            // Only ConversationWrapper entries can match; items of other types are passed over.
            for (i in 0 until items.size) {
                val rObj = items[i]
                if (rObj is ConversationWrapper && rObj.conversation.username == conversationWrapper.conversation.username) {
                    pos = i
                    break
                }
            }

            if (scrollToTop) {
                if (pos >= 0) {
                    val targetPos = conversationsAdapter.findFirstUnpinnedIndex()

                    // When the row is already at its target, the new conversation and draft are
                    // copied onto the existing wrapper and one change is sent. This avoids a
                    // remove-and-insert animation on the same spot.
                    if (targetPos == pos) {
                        (items[pos] as ConversationWrapper).run {
                            this.conversation = conversationWrapper.conversation
                            this.draft = conversationWrapper.draft
                        }
                        conversationsAdapter.notifyItemChanged(pos)
                    } else {
                        // For example, if the first unpinned index is 2 and the row sits at 5, it
                        // is removed from 5 and the new wrapper is inserted at 2, which animates
                        // as a removal and an insertion.
                        items.removeAt(pos)
                        conversationsAdapter.notifyItemRemoved(pos)
                        items.add(targetPos, conversationWrapper)
                        conversationsAdapter.notifyItemInserted(targetPos)
                    }
                } else {
                    // A conversation not yet in the list goes in at the first unpinned position.
                    val targetPos = conversationsAdapter.findFirstUnpinnedIndex()
                    items.add(targetPos, conversationWrapper)
                    conversationsAdapter.notifyItemInserted(targetPos)
                }
            } else {
                // The new wrapper replaces the old one at the same index and the row keeps its
                // place.
                items.removeAt(pos)
                items.add(pos, conversationWrapper)
                conversationsAdapter.notifyItemChanged(pos)
            }

            // Keeps the newly placed top row in view only for a user who was looking at position
            // 0.
            if (visiblePos == 0) {
                it.smoothScrollToPosition(0)
            }
        }
    }

    override fun onStart() {
        val recyclerView = view?.findViewById<ShimmerRecyclerView>(R.id.rv_shimmer)
        // The actualAdapter check makes the adapter, listeners, swipe helper and data observer
        // attach once per recycler instead of piling up on every start.
        if (recyclerView != null && recyclerView.actualAdapter == null) {
            recyclerView.let {
                val layoutManager = LinearLayoutManager(it.context)
                it.layoutManager = layoutManager
                it.adapter = conversationsAdapter
                scrollListener = ConversationPagingListener(layoutManager, layoutManager, this)
                fastScrollHelper = FastScrollHelper(it, requireView().findViewById<ImageView>(R.id.iv_fast_scroll), scrollUp = true)

                scrollListener?.let { listener ->
                    listener.changeVisibleThreshHold(10)
                    it.addOnScrollListener(listener)
                }
                it.addOnScrollListener(ScrollTrackingListener())
                // ItemTouchHelper attaches the swipe gestures defined by
                // ConversationSwipeCallback.
                ItemTouchHelper(ConversationSwipeCallback(it, it.context, conversationsAdapter, this)).attachToRecyclerView(it)
            }
            conversationsAdapter.listener = this
            conversationsAdapter.registerAdapterDataObserver(ConversationAdapterObserver(this))
        }
        super.onStart()
        // This runs after super.onStart, with the adapter and listeners already in place.
        pendingUsername?.let {
            presenter.disposables.dispose()
            pendingUsername = null
            showConversationDetails(it, null, -1, false)
        }
        updateToolbar()

        view?.findViewById<SwipeRefreshLayout>(R.id.srl_refresh)?.apply {
            // The colour resource array is spread into the vararg parameter.
            setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshLayoutColorSchemeColors))
            setOnRefreshListener(ConversationRefreshListener(this, this@ConversationListFragment))
            // In night mode the refresh spinner gets an elevated dark background.
            if (ThemeHelper.isNightMode(requireContext())) {
                setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.dark_background_elavated))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.run {
            // The activity's toolbar would otherwise keep calling back into this stopped fragment;
            // updateToolbar restores the listener.
            findViewById<Toolbar>(R.id.toolbar)?.setOnClickListener(null)
        }
    }

    /**
     * Marks as read every conversation that is not the user's own (isMine false), whatever its
     * current read state. It changes local rows only, then rebinds all of them.
     */
    fun markAllAsRead() {
        conversationsAdapter.apply {
            val unreadConversations = items.filter { it is ConversationWrapper && !it.conversation.isMine }
            unreadConversations.forEach { (it as ConversationWrapper).conversation.isRead = true }
            notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the list from its ConversationWrapper entries only, so items of any other type are
     * dropped. Unpinned rows are sorted newest first, and pinned rows are moved to the top in the
     * order they had before the sort. Example: pinned B then A with unpinned dates 1000 and 3000
     * gives B, A, 3000, 1000.
     */
    fun updateConversations(md5: String) {
        val wrappers = conversationsAdapter.items.filter { it is ConversationWrapper }
        val items = wrappers.toMutableList()
        val pinnedItems = items.filter { (it as ConversationWrapper).conversation.pin == true }.toMutableList()

        if (items.size > 1) {
            items.sortWith(ConversationDateComparator())
        }

        // Pinned conversations always stay on top.
        items.removeAll(pinnedItems)
        items.addAll(0, pinnedItems)

        view?.findViewById<ShimmerRecyclerView>(R.id.rv_shimmer)?.itemAnimator = DefaultItemAnimator()

        val oldConversations = wrappers.map { (it as ConversationWrapper).conversation }
        val conversations = items.map { (it as ConversationWrapper).conversation }

        // The diff runs over Conversation objects, old order against new. With detectMoves false,
        // a reorder is shown as removals and insertions, not moves.
        val diffResult = DiffUtil.calculateDiff(ConversationDiffCallback(oldConversations, conversations), false)

        // The items are swapped before dispatch so the adapter's list already matches the new
        // state when the notifications fire.
        conversationsAdapter.items.run {
            clear()
            addAll(items)
        }

        diffResult.dispatchUpdatesTo(conversationsAdapter)
    }

    class ConversationDateComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            // The arguments are reversed (o2 before o1), so the order is descending: a date of
            // 3000 ms sorts before 1000 ms. Both arguments must be ConversationWrapper or the cast
            // throws.
            return compareValues((o2 as ConversationWrapper).conversation.date.millis, (o1 as ConversationWrapper).conversation.date.millis)
        }
    }

    /**
     * Fades the given view in and the conversation list out. A null view only fades the list.
     */
    fun showView(view: View?) {
        view?.run {
            visibility = View.VISIBLE
            fadeView(this, 1.0f)
        }
        this.view?.findViewById<ShimmerRecyclerView>(R.id.rv_shimmer)?.let {
            fadeView(it, 0f)
        }
    }

    fun hideEmptyStates() {
        val viewWithFill = view?.run {
            // The first empty-state layout with alpha above 0.5 counts as the visible one, checked
            // in the order all, read, deleted. A layout that is missing counts as alpha 0.
            if (findViewById<ConstraintLayout>(R.id.cl_no_conversations)?.alpha ?: 0f > 0.5) {
                findViewById<ConstraintLayout>(R.id.cl_no_conversations)
            } else if (findViewById<ConstraintLayout>(R.id.cl_no_conversations_read)?.alpha ?: 0f > 0.5) {
                findViewById<ConstraintLayout>(R.id.cl_no_conversations_read)
            } else if (findViewById<ConstraintLayout>(R.id.cl_no_conversations_deleted)?.alpha ?: 0f > 0.5) {
                findViewById<ConstraintLayout>(R.id.cl_no_conversations_deleted)
            } else null
        }

        viewWithFill?.run {
            fadeView(this, 0f)
            // The meet button's listener is cleared on the layout being hidden.
            findViewById<View>(R.id.btn_meet)?.setOnClickListener(null)
        }

        view?.findViewById<ShimmerRecyclerView>(R.id.rv_shimmer)?.let {
            fadeView(it, 1f)
        }
    }

    override fun showNoUnreadMessages() {
        hideEmptyStates()
        // A ViewStub leaves the hierarchy once inflated, so a later call finds null here and does
        // not inflate again. The !! throws if the fragment has no view.
        view!!.findViewById<ViewStub>(R.id.stub_no_messages_read)?.inflate()
        showView(view?.findViewById<ConstraintLayout>(R.id.cl_no_conversations_read))
    }

    override fun showConversationDetails(username: String, md5: String?, userAge: Int, onlineStatus: Boolean) {
        val intentBuilder = ChatActivity_.ChatActivityBuilder(this)
        intentBuilder.get().putExtra("username", username)
        intentBuilder.get().putExtra("age", userAge)
        intentBuilder.get().putExtra("md5", md5)
        intentBuilder.get().putExtra("onlineStatus", onlineStatus)
        // Falls back to "messages" when there is no screen referrer.
        intentBuilder.get().putExtra("gaSource", screenReferrer ?: "messages")
        // Request code 1 is the only one onActivityResult handles.
        intentBuilder.startForResult(1)
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Deletion is handled by the button's own click listener inside the action view, so menu
        // clicks are simply consumed.
        return true
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.run {
            this@ConversationListFragment.actionMode = this
            menuInflater.inflate(R.menu.conversation_action_menu, menu)

            menu?.run {
                // The button sits in the item's action view, so it needs its own listener;
                // onActionItemClicked does not handle it.
                findItem(R.id.am_remove_items)?.actionView?.findViewById<View>(R.id.btn_remove_items)?.setOnClickListener {
                    // The listener reads the checked rows and then finishes the mode, which
                    // resets the selected count and leaves selection mode in the adapter.
                    PreferenceEditor.createDialogBuilder(requireContext(), resources)
                            .title(StringResources.dialog_title_delete_conversations)
                            .content(StringResources.dialog_delete_conversations)
                            .negativeText(StringResources.cancel)
                            .positiveText(StringResources.delete)
                            .onPositive(DeleteConversationsClickListener(this@ConversationListFragment))
                            .show()
                }
            }
        }
        // Returning true lets the mode start.
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        view?.findViewById<SwipeRefreshLayout>(R.id.srl_refresh)?.apply {
            isEnabled = true
        }
        selectedCount = 0
        // Takes the adapter out of selection mode.
        conversationsAdapter.actionMode(false)
        fastScrollHelper?.enabled = true
    }

    /**
     * Pull-to-refresh is disabled and a different item animator is used while selecting. Returning
     * false reports that the menu was not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        view?.findViewById<SwipeRefreshLayout>(R.id.srl_refresh)?.apply {
            isEnabled = false
        }
        view?.findViewById<ShimmerRecyclerView>(R.id.rv_shimmer)?.itemAnimator = ConversationItemAnimator()
        actionMode?.setTitle(getString(R.string.marked_items, selectedCount))
        return false
    }

    /**
     * The adapter's checkedItemsCount is not used; the title shows this fragment's own count.
     */
    override fun onConversationCheckChanged(conversationWrapper: ConversationWrapper, active: Boolean, checkedItemsCount: Int) {
        if (active) {
            selectedCount += 1
        } else {
            selectedCount -= 1
        }

        actionMode?.setTitle(getString(R.string.marked_items, selectedCount))
    }

    fun startActionMode() {
        (activity as AppCompatActivity).startSupportActionMode(this)
        conversationsAdapter.actionMode(true)
        // The fast-scroll button is hidden and disabled during selection; leaving the mode
        // enables it again.
        fastScrollHelper?.let {
            // The button is hidden only if it is currently on screen, and then disabled.
            if (it.view.isShown) {
                it.hide()
            }
            it.enabled = false
        }
    }

    fun stopActionMode() {
        // When no mode was started, only the fast-scroll helper is re-enabled.
        actionMode?.finish()
        fastScrollHelper?.enabled = true
    }

    fun clearConversations() {
        // Reset paging so the next load starts from the beginning.
        scrollListener?.let {
            it.previousTotalItemCount = 0
            it.currentPage = 0
            it.loading = true
        }
        // The list is cleared and fully rebound in one notification.
        conversationsAdapter.items.clear()
        conversationsAdapter.notifyDataSetChanged()
    }

    override fun conversationDeletedSuccessfully(listOfConversations: List<ConversationWrapper>) {
        conversationsAdapter.let {
            listOfConversations.forEach { rObj ->
                val position = it.items.indexOf(rObj)
                if (position > -1) {
                    it.items.removeAt(position)
                    it.notifyItemRemoved(position)
                }
            }
        }
    }

    fun buildHeaderTitle(): CharSequence {
        // Without a context, for example when detached, the title is an empty string.
        return context?.run {
            val text = Spanny(header,
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)))
            // A space and a down-arrow icon are added after the white header text.
            text.append(" ", ImageSpan(this, R.drawable.ic_keyboard_arrow_down_white_24dp))

            text
        } ?: ""
    }

    private fun updateToolbar() {
        run {
            // The cast throws if the fragment is not attached to an AppCompatActivity.
            val activity = activity as AppCompatActivity
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            toolbar?.setOnClickListener(ActionClickListener(16, this))
            activity.supportActionBar?.title = buildHeaderTitle()
        }
    }

    /**
     * Showing swaps in the shimmer adapter; hiding swaps it out only while loading is true. Each
     * swap starts the recycler at alpha 0 and fades it to 1 over 400 ms.
     */
    override fun showLoading(show: Boolean) {
        view?.findViewById<ShimmerRecyclerView>(R.id.rv_shimmer)?.let { r ->
            if (show) {
                hideEmptyStates()
                r.alpha = 0f
                r.showShimmerAdapter()
                // setListener(null) removes any listener left on the view's reused animator.
                r.animate().alpha(1f).setListener(null).setDuration(400L).start()
                loading = true
            } else if (!show && loading) {
                r.let {
                    it.alpha = 0f
                    it.hideShimmerAdapter()
                    it.animate().alpha(1f).setListener(null).setDuration(400L).start()
                    loading = false
                }
            }
        }
    }

    override fun showPinToastMessage(md5: String, message: String) {
        // Flips the pin flag of the first row whose md5 matches and rebinds everything. The row is
        // not moved.
        conversationsAdapter.items.firstOrNull { it is ConversationWrapper && it.conversation.md5 == md5 }
                ?.run {
                    (this as ConversationWrapper).conversation.pin = !this.conversation.pin
                }
        conversationsAdapter.notifyDataSetChanged()

        showSnackBarMessage(message, false)
    }

    interface WelteLixClickListener {
        fun onWelteLixClicked()
    }

    companion object {
        /**
         * Kept to 23 characters, the length limit Log tags had on older Android versions.
         */
        private const val TAG = "ConversationListFragmen"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getStringExtra("action")?.let { action ->
                        when (action) {
                            "deleted" -> {
                                // A missing username throws. md5 is optional.
                                val username = data.getStringExtra("username")!!
                                val md5 = data.getStringExtra("md5")
                                var tempConversation: Conversation? = null

                                view?.findViewById<ShimmerRecyclerView>(R.id.rv_shimmer)?.itemAnimator = ConversationItemAnimator()

                                // Matches by md5 when one is given and by username otherwise. The
                                // loop keeps the last match.
                                presenter.conversations.forEach { c ->
                                    if (md5 != null && c.md5 == md5) {
                                        tempConversation = c
                                    } else if (md5 == null && username == c.username) {
                                        tempConversation = c
                                    }
                                }

                                tempConversation?.let { c ->
                                    presenter.conversations.remove(c)
                                    Handler().postDelayed({
                                        presenter.view.conversationDeletedSuccessfully(listOf(ConversationWrapper(c)))
                                    }, 500)
                                    if (presenter.conversations.isEmpty()) {
                                        Handler().postDelayed({
                                            presenter.updateEmptyState()
                                        }, 600)
                                    }
                                }
                            }
                            "I read" -> {
                                val username = data.getStringExtra("username")!!
                                val md5 = data.getStringExtra("md5")
                                var tempConversation: Conversation? = null

                                // Read before the row is rebuilt so the draft marker survives the
                                // update.
                                val isDraft = presenter.hasSavedMessage(username)

                                if (md5 != null) {
                                    presenter.conversations.forEach { c ->
                                        if (c.md5 == md5) {
                                            tempConversation = c
                                        }
                                    }
                                } else {
                                    presenter.conversations.forEach { c ->
                                        if (c.username == username) {
                                            tempConversation = c
                                        }
                                    }
                                }

                                tempConversation?.let { c ->
                                    if (presenter.filter.filter == "unread") {
                                        presenter.view.conversationDeletedSuccessfully(listOf(ConversationWrapper(c)))
                                    } else {
                                        c.isRead = true
                                        // scrollToTop false updates the row in place without
                                        // moving it.
                                        presenter.view.updateConversation(ConversationWrapper(c, false, isDraft), false)
                                    }
                                }
                            }
                            "sent" -> {
                                // A missing message extra throws. The conversation is matched by
                                // username only.
                                val message = data.getParcelableExtra<Message>("message")!!
                                val conversation = presenter.conversations.firstOrNull {
                                    it.username == message.username
                                }
                                conversation?.let { c ->
                                    if (presenter.filter.filter == "unread") {
                                        presenter.view.conversationDeletedSuccessfully(listOf(ConversationWrapper(c)))
                                    } else {
                                        // The sent message's fields are copied onto the
                                        // conversation so the row shows it as the latest message.
                                        c.isSecondUserRead = message.wasMessageReadByOtherUser()
                                        c.date = message.date
                                        c.isImage = message.isImage
                                        c.message = message.message
                                        c.id = message.id
                                        c.isMine = message.isMine
                                        // Metadata is kept only for misatro, gif or sticker
                                        // messages that carry it. In every other case it is
                                        // cleared, so a previous message's metadata does not stay
                                        // on the row.
                                        if (message.metaData != null && (message.isMisatro || message.isGif || message.isSticker)) {
                                            val metaData = message.metaData.toConversationMetaData()
                                            c.metaData = metaData
                                        } else {
                                            c.metaData = null
                                        }
                                        val isDraft = presenter.hasSavedMessage(message.username)

                                        // scrollToTop true moves the row to the first unpinned
                                        // position.
                                        presenter.view.updateConversation(ConversationWrapper(c, false, isDraft), true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun allowMarkAllAsRead(allow: Boolean) {
        if (::markAllAsReadMenuItem.isInitialized) {
            markAllAsReadMenuItem.isEnabled = allow
        } else {
            // The menu item may not be set yet, so retry once after a short delay.
            Handler().postDelayed({
                try {
                    markAllAsReadMenuItem.isEnabled = allow
                } catch (e: UninitializedPropertyAccessException) {
                }
            }, 400L)
        }
    }

    override fun getInAppNotificationsToBeDisabled(): List<PushType.Type> {
        // Returns a new list of eight push types covering messages, misatro, gif, sticker and
        // video-call events, which the method name marks as in-app notifications to turn off for
        // this screen.
        return mutableListOf<PushType.Type>().apply {
            addAll(listOf(PushType.Type.MISATRO_ANSWER,
                    PushType.Type.MISATRO_MESSAGE,
                    PushType.Type.MESSAGE,
                    PushType.Type.GIF_MESSAGE_PUSH,
                    PushType.Type.STICKER_MESSAGE_PUSH,
                    PushType.Type.VIDEO_CALL_REQUEST,
                    PushType.Type.VIDEO_CALL_REQUEST_ACCEPTED_SILENT_NONSILENT,
                    PushType.Type.VIDEO_CALL_REQUEST_DENIED))
        }
    }

    override fun getGaScreenName(): String = "Messages_List"
}
