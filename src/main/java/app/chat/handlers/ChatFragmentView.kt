/*
 * Binds the chat screen's arguments and views onto the fields of ChatFragment, using the
 * AndroidAnnotations view-notifier pattern. onCreate copies arguments and saved state into fields
 * while this fragment's own notifier is current. onCreateView inflates the layout, and
 * onViewCreated fires the notifier so onViewChanged can look up the toolbar, input and message
 * list and wire their listeners. Menu items lead to the presenter, a delete-confirmation dialog or
 * the report-user screen, and Builder creates instances carrying the bundle that onCreate reads.
 */
package app.chat.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.resources.drawable.DrawableResources
import pl.privozo.sympatia.R
import app.resources.drawable.MenuIds
import app.resources.drawable.StringResources
import app.resources.drawable.ViewIds
import pl.privozo.sympatia.messenger.di.MessengerDi
import app.chat.ui.anim.FastScrollHelper
import unnamed.DialogClickListener
import org.androidannotations.api.builder.FragmentBuilder
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView
import pl.privozo.sympatia.report_user.ReportUserActivity_
import app.dialog.BaseMaterialDialogFragment
import com.afollestad.materialdialogs.MaterialDialog

class ChatFragmentView : ChatFragment(), HasViews, OnViewChangedListener {
    /**
     * Set only between onCreateView and onDestroyView; view lookups return null outside that
     * window.
     */
    var rootView: View? = null

    /**
     * Owned by this fragment: installed during onCreate so this fragment's registration attaches
     * to it, then fired from onViewCreated.
     */
    val viewChangedNotifier = OnViewChangedNotifier()

    init {
        HashMap<Any?, Any?>()
    }

    /**
     * Returns null while no view exists; the cast to T is unchecked, so a wrong type fails only
     * where the result is used.
     */
    override fun <T : View?> internalFindViewById(id: Int): T? {
        return (if (rootView == null) null else rootView!!.findViewById<View>(id)) as T?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // replaceNotifier hands back the previously current notifier, which is put back at the end
        // of onCreate, so the swap lasts only for this method.
        val previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        val args = arguments
        // Each key is applied only if present, so missing keys keep the values the fields already
        // hold.
        if (args != null) {
            if (args.containsKey("flagSecure")) {
                args.getBoolean("flagSecure")
            }
            if (args.containsKey("viewPagerTracking")) {
                trackingSuppressed = args.getBoolean("viewPagerTracking")
            }
            if (args.containsKey("shouldRefreshActionBar")) {
                args.getBoolean("shouldRefreshActionBar")
            }
            if (args.containsKey("usePublishButton")) {
                showPublishMenu = args.getBoolean("usePublishButton")
            }
            if (args.containsKey("gaSource")) {
                screenReferrer = args.getString("gaSource")
            }
            if (args.containsKey("username")) {
                username = args.getString("username")
            }
            if (args.containsKey("online")) {
                online = args.getBoolean("online")
            }
            if (args.containsKey("age")) {
                age = args.getInt("age")
            }
            if (args.containsKey("md5")) {
                md5 = args.getString("md5")
            }
            if (args.containsKey("exitOnProfile")) {
                restrictedUser = args.getBoolean("exitOnProfile")
            }
        }
        // After recreation the saved source overrides the argument one, and getString yields null
        // when the key is absent.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource")
            photoAvailableAnimated = savedInstanceState.getBoolean("canSendPhoto")
        }
        setHasOptionsMenu(true)
        // Runs after the fields above are filled and while this fragment's notifier is still
        // installed.
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(previousNotifier)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.chat_menu, menu)
        // findItem gives null for an id the inflated menu lacks, so these fields may be null.
        favouriteOptionsItem = menu.findItem(ViewIds.add_to_fav)
        blacklistOptionsItem = menu.findItem(ViewIds.black_list)
        reportUserOptionsItem = menu.findItem(ViewIds.report_user)
        videoCallOptionsItem = menu.findItem(ViewIds.video_chat)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Always inflates a fresh layout and ignores the parent's result; attachToRoot is false
        // because the fragment manager adds the view itself.
        rootView = null
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chat, container, false)
        }
        return rootView
    }

    override fun onDestroyView() {
        // Drops view references so the destroyed hierarchy is not held until the next
        // onCreateView.
        super.onDestroyView()
        rootView = null
        toolbar = null
        appBarLayout = null
    }

    /**
     * Checks ids in order: home finishes the activity, then block list, delete and report each
     * consume the event; any other item goes to the parent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            activity?.finish()
            return true
        }
        if (itemId == ViewIds.black_list) {
            (presenter as ChatPresenterImpl).onBlackListClicked()
            return true
        }
        if (itemId == ViewIds.delete_conversation) {
            (presenter as ChatPresenterImpl).view?.let {
                val fragment: Fragment = it as ChatFragment
                // The dialog appears only while the fragment has a context; its positive button is
                // handled by a DialogClickListener built with 1 and this fragment.
                fragment.context?.let {
                    BaseMaterialDialogFragment.createBuilder(it.resources, MaterialDialog.Builder(it)).apply {
                        title(StringResources.remove_conversation_confirmation_dialog_title)
                        content(StringResources.remove_conversation_confirmation_dialog_message)
                        negativeText(StringResources.negative_button)
                        positiveText(StringResources.delete)
                        onPositive(DialogClickListener(1, fragment))
                    }.show()
                }
            }
            return true
        }
        if (itemId == ViewIds.report_user) {
            // Starts the report screen for a result under request code 1232, passing the chat
            // partner's name and a fixed source label.
            ReportUserActivity_.ReportUserActivityIntentBuilder(this)
                    .reportedUsername(username)
                    .extra("gaSource", "chat view")
                    .startForResult(1232)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("gaSource", screenReferrer)
        outState.putBoolean("canSendPhoto", photoAvailableAnimated)
    }

    /**
     * Runs through the notifier once the view exists, so requireView is valid here; at the end it
     * also hands this fragment to the presenter as its view.
     */
    override fun onViewChanged(hasView: HasViews) {
        toolbar = hasView.internalFindViewById(ViewIds.toolbar)
        appBarLayout = hasView.internalFindViewById(ViewIds.app_bar_layout)
        hasView.internalFindViewById<View>(ViewIds.cl_toolbar)?.let {
            it.setOnClickListener {
                // Tapping the toolbar header does nothing when the name is blank or matches that
                // fixed label, compared ignoring case.
                if (!username.equals("Konto usuni\u0119te", true) && username.isNotBlank()) {
                    MessengerDi.chatComponent?.let {
                        // Without a chat component nothing happens; with the exit flag set, the
                        // activity closes instead of opening a profile.
                        if (it.exitOnProfileProvider.get()) {
                            activity?.finish()
                            return@setOnClickListener
                        }
                        // A null intent opens nothing; otherwise the profile starts for a result
                        // with request code 1.
                        it.messengerComponent.messengerIntentProviderProvider.get().getProfileIntent(username, it.activity)?.let { intent ->
                            it.activity.startActivityForResult(intent, 1)
                        }
                    }
                }
            }
        }
        setToolbar()
        (activity as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(DrawableResources.ic_arrow_back)
        }
        requireView().findViewById<TextView?>(ViewIds.tv_username)?.let { it.text = username }
        setAge(age)

        showOnline(online)
        // This fragment receives both the action and the typing callbacks of the message input.
        requireView().findViewById<MessageInputView>(ViewIds.textInput)?.onMessageActionListener = this
        requireView().findViewById<MessageInputView>(ViewIds.textInput)?.onMessageTypedListener = this
        requireView().findViewById<RecyclerView>(ViewIds.recycler)?.let { recyclerView ->
            val fastScrollHelper = FastScrollHelper(recyclerView, requireView().findViewById(ViewIds.iv_fast_scroll), false)

            // Stored before the layout listener is added, because ChatLayoutChangeListener reads
            // this helper from the fragment.
            this.fastScrollHelper = fastScrollHelper

            recyclerView.adapter = adapter

            // Paging, general scrolling and height changes each get their own listener.
            recyclerView.addOnScrollListener(ChatLoadMoreListener(this))
            recyclerView.addOnScrollListener(ChatScrollListener())
            recyclerView.addOnLayoutChangeListener(ChatLayoutChangeListener(recyclerView, this))
        }

        (presenter as ChatPresenterImpl).view = this
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewChangedNotifier.notifyViewChanged(this)
    }

    /**
     * Returns a ChatFragment typed instance carrying the argument bundle that onCreate reads.
     */
    class Builder : FragmentBuilder<Builder, ChatFragment>() {
        override fun build(): ChatFragment {
            val fragment = ChatFragmentView()
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        @JvmField
        val DEFAULT = 0
    }
}
