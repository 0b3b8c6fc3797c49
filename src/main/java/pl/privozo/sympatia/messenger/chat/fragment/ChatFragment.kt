/*
 * Drives one conversation screen. It builds the chat dependency component from the partner's
 * username, md5 and restriction flag, takes its presenter, and then serves as the view that
 * presenter calls to add messages, change menu state, and show tips, progress and snackbars.
 * Messages sit in the adapter's item list mixed with DateTime day headers, a placeholder and
 * quick-response lists, and several methods edit that list directly and send the matching notify
 * calls. Menu items are lateinit and may not exist yet when the presenter calls, so many menu
 * methods check isInitialized first and two of them retry every 100 ms. Results go to the hosting
 * activity through setResult, and returns from the photo picker, editor, report and misatro
 * screens come back through onActivityResult.
 */
package pl.privozo.sympatia.messenger.chat.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.vanniktech.emoji.EmojiEditText
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import app.analytics.firebase.FirebaseTracker
import pl.privozo.sympatia.api.model.messages.QuickResponse
import pl.privozo.sympatia.R as BaseR
import app.picker.mvp.BaseMvpFragment
import app.picker.mvp.Presenter
import app.ui.components.UploadProgressDialog
import app.editor.ui.PhotoIntentResolver
import pl.privozo.sympatia.messenger.R
import app.chat.list.ChatAdapter
import app.chat.contract.ChatPresenter
import app.chat.contract.ChatView
import chat.model.MessageWrapper
import chat.model.Placeholder
import app.chat.handlers.ChatErrorObserver
import app.chat.handlers.MisatroResponseObserver
import app.chat.handlers.MessageObserver
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl
import app.chat.ui.BlockedView
import app.chat.ui.DateTimeKt.isSameDay
import pl.privozo.sympatia.messenger.chat.views.ChatBlockedInput
import pl.privozo.sympatia.messenger.chat.views.ChatSkeletonView
import pl.privozo.sympatia.messenger.chat.views.FavouriteMenuView
import pl.privozo.sympatia.messenger.chat.views.PhotoMenuView
import pl.privozo.sympatia.messenger.chat.views.QuickResponseView
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView
import pl.privozo.sympatia.messenger.di.MessengerDi
import pl.privozo.sympatia.messenger.di.component.ChatComponent
import pl.privozo.sympatia.messenger.misatro.activities.SendMisatroActivity_
import app.chat.ui.anim.FastScrollHelper
import pl.privozo.sympatia.notifications.model.PushType

open class ChatFragment : BaseMvpFragment(), ChatView, MessageInputView.OnMessageActionListener,
                     PhotoMenuView.OnPhotoTypeChoosenListener, MessageInputView.OnMessageTypedListener {

    /** Prezenter czatu */
    internal lateinit var presenter: ChatPresenter

    /** Adapter RecyclerView dla wiadomości */
    internal lateinit var adapter: ChatAdapter

    /** Pomocnik do efektu szybkiego przewijania */
    internal lateinit var fastScrollHelper: FastScrollHelper

    /** Dialog postępu ładowania zdjęcia do czatu */
    internal var uploadProgressDialog: UploadProgressDialog? = null

    /** Efekt tańczącego aparatu wykonany raz dla pojedynczej instancji czatu */
    internal var photoAvailableAnimated: Boolean = false

    /** Czy wybrano propozycję wiadomości powitalnej */
    var icebreakerSelected: Boolean = false

    /** Szybkie buforowanie widoków */
    private var viewCache: HashMap<Int, View>? = null

    /* Dane partnera czatu */

    /** Nazwa użytkownika partnera czatu */
    internal lateinit var username: String

    internal var age: Int = 0

    internal var online: Boolean = false

    /** NIEUŻYWANE */
    private var isRegularMisatro: Boolean = false

    /** NIEUŻYWANE */
    private var misatroPosition: Int = -1

    /** Skrót md5 partnera czatu */
    internal var md5: String? = null

    /**
     * Passed with username and md5 into the chat component in onCreate, so all three must be
     * assigned before onCreate runs; an unassigned username makes onCreate throw.
     */
    internal var restrictedUser: Boolean = false

    /* Widoki menu paska zewnętrznego */

    /** Obiekt Item w zewnętrznym menu opcji do dodawania i usuwania z ulubionych */
    internal lateinit var favouriteOptionsItem: MenuItem

    /** Obiekt Item w zewnętrznym menu opcji do dodawania i usuwania z blacklisty */
    internal lateinit var blacklistOptionsItem: MenuItem

    /** Obiekt Item do opcji zgłoszenia użytkownika */
    internal lateinit var reportUserOptionsItem: MenuItem

    /** Obiekt Item w zewnętrznym menu opcji do rozmowy wideo */
    internal lateinit var videoCallOptionsItem: MenuItem

    /** Lista quick-repliesów dopasowana do konwersacji [ChatFragment] */
    @JvmField internal var quickResponses: List<QuickResponse>? = null

    internal var enabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built from the partner's username, md5 and restriction flag, and it
        // supplies both the presenter and the view model whose three streams are observed below.
        val chatI: ChatComponent = MessengerDi.accessor.plusChatComponent(activity as AppCompatActivity, this, username, md5, restrictedUser, this)
        presenter = chatI.chatPresenter
        val req = chatI.sendMisatroAnswerViewModel
        req.sendResponse.observe(this, MisatroResponseObserver(this))
        req.state.observe(this, ChatErrorObserver(this))
        req.answerMessages.observe(this, MessageObserver(this))

        adapter = ChatAdapter()

        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val response = Intent()
            response.putExtra("action", "I read")
            response.putExtra("username", username)
            response.putExtra("md5", md5)
            activity?.setResult(Activity.RESULT_OK, response)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            // Logged once per fresh creation; restoring from saved state skips the event.
            FirebaseTracker.logEvent("chat_open")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The star lives in a custom action view, so its click is wired on the inner holder rather
        // than through normal menu item selection.
        favouriteOptionsItem.actionView?.findViewById<FrameLayout>(R.id.fl_star_holder)?.setOnClickListener {
            presenter.onAddToFavouritesClick()
        }
        // A username equal to either fixed string, ignoring case, hides the favourite, blacklist
        // and report items for this chat.
        if (username.equals("Konto zawieszone", ignoreCase = true) || username.equals("konto usunięte", ignoreCase = true)) {
            setRestrictedOptions(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The shimmer is restarted on every resume, but only while the skeleton is still showing.
        findViewById<ChatSkeletonView>(R.id.skeleton)?.let {
            if (it.visibility == View.VISIBLE) it.startShimmerAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared chat component. After this, onSendMisatroRequested gets a null md5
        // through its safe call.
        MessengerDi.chatComponent = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache drops views from the destroyed hierarchy, so a recreated view is
        // looked up afresh instead of returning old views.
        viewCache?.clear()
    }

    override fun getInAppNotificationsToBeDisabled(): List<PushType.Type> {
        // Returns a new list of eight push types on each call.
        val result = ArrayList<PushType.Type>()
        result.addAll(listOf(
            PushType.Type.MISATRO_ANSWER,
            PushType.Type.MISATRO_MESSAGE,
            PushType.Type.MESSAGE,
            PushType.Type.GIF_MESSAGE_PUSH,
            PushType.Type.STICKER_MESSAGE_PUSH,
            PushType.Type.VIDEO_CALL_REQUEST,
            PushType.Type.VIDEO_CALL_REQUEST_ACCEPTED_SILENT_NONSILENT,
            PushType.Type.VIDEO_CALL_REQUEST_DENIED
        ))
        return result
    }

    override fun setRestrictedOptions(hidden: Boolean) {
        // Only these three items change; the video call item keeps its own visibility.
        favouriteOptionsItem.isVisible = !hidden
        blacklistOptionsItem.isVisible = !hidden
        reportUserOptionsItem.isVisible = !hidden
    }

    override fun setVideoChatMenuIcon(@DrawableRes drawable: Int) {
        if(::videoCallOptionsItem.isInitialized){
            videoCallOptionsItem.isEnabled = true
            videoCallOptionsItem.actionView?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(drawable)
            // This listener passes the current icon resource to the presenter, so each icon change
            // also changes what a click reports.
            videoCallOptionsItem.actionView?.setOnClickListener {
                presenter.onVideoCallOptionClick(drawable)
            }

            videoCallOptionsItem.actionView?.let { TooltipCompat.setTooltipText(it, it.context.getString(R.string.video_chat)) }
        }else{
            // Until the menu item exists, the method reschedules itself on a 100 ms timer observed
            // on the main thread and tries again; each retry subscription is added to disposables.
            disposables.add(Single.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(mainThread()).subscribe { _,_ -> setVideoChatMenuIcon(drawable)  })
        }
    }

    override fun showVideoCallTutorial(text: Int){
        // Both tips anchor to the video item's action view and show nothing while the item is not
        // yet initialized; unlike setVideoChatMenuIcon, they do not retry.
        val videoCallText = requireContext().getString(text)
        if (::videoCallOptionsItem.isInitialized) {
            val ctx = requireContext()
            val view = videoCallOptionsItem.actionView

            val tipView = LayoutInflater.from(ctx).inflate(BaseR.layout.layout_tip2, null)
            val textView = tipView.findViewById<TextView>(BaseR.id.tv_text)
            textView.setText(videoCallText)

            val tip = com.michael.easydialog.EasyDialog(ctx)
            tip.setLocationByAttachedView(view)
            tip.setLayout(tipView)
            tip.setGravity(1)

            tip.setTouchOutsideDismiss(true)
            tip.setBackgroundColor(ctx.resources.getColor(BaseR.color.window_background_elevated))

            // The tip fades in and out over 200 ms each, tints the area outside it with the
            // black_10 colour, closes on an outside touch and wraps its content instead of
            // matching the parent.
            tip.setAnimationAlphaShow(200, 0f, 1f)
            tip.setAnimationAlphaDismiss(200, 1f, 0f)

            val shadowColor = ctx.resources.getColor(BaseR.color.black_10)
            tip.setOutsideColor(shadowColor)

            tip.setMatchParent(false)
            tip.show()
        }
    }

    override fun showHandshakeRequiredTip(){
        if (::videoCallOptionsItem.isInitialized) {
            val text = getString(R.string.tip_video_handshake_required)
            val ctx = requireContext()
            val view = videoCallOptionsItem.actionView

            val tipView = LayoutInflater.from(ctx).inflate(BaseR.layout.layout_tip2, null)
            val textView = tipView.findViewById<TextView>(BaseR.id.tv_text)
            // This tip differs from showVideoCallTutorial only in its fixed text, white text
            // colour and handshake background colour.
            textView.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            textView.text = text

            val tip = com.michael.easydialog.EasyDialog(ctx)
            tip.setLocationByAttachedView(view)
            tip.setLayout(tipView)
            tip.setGravity(1)

            tip.setTouchOutsideDismiss(true)
            tip.setBackgroundColor(ContextCompat.getColor(ctx, R.color.hint_video_handshake))

            tip.setAnimationAlphaShow(200, 0f, 1f)
            tip.setAnimationAlphaDismiss(200, 1f, 0f)

            val shadowColor = ContextCompat.getColor(ctx, BaseR.color.black_10)
            tip.setOutsideColor(shadowColor)

            tip.setMatchParent(false)
            tip.show()
        }
    }

    override fun videoCallsSupported(show: Boolean) {
        if(::videoCallOptionsItem.isInitialized){
            // Both branches install the same click listener carrying show. With false, the icon
            // switch comes first because setVideoChatMenuIcon installs its own listener, which the
            // next line then replaces.
            videoCallOptionsItem.actionView?.let {
                if (show) {
                    it.setOnClickListener {
                        presenter.onVideoCallsSupportedClick(show)
                    }
                } else {
                    setVideoChatMenuIcon(R.drawable.ic_ico_video_off)
                    it.setOnClickListener {
                        presenter.onVideoCallsSupportedClick(show)
                    }
                }
            }
        }
    }

    override fun setVideoChatHidden() {
        if (::videoCallOptionsItem.isInitialized)
            videoCallOptionsItem.isVisible = false
        else {
            // Same 100 ms retry as setVideoChatMenuIcon, repeated until the item exists.
            disposables.add(Single.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(mainThread()).subscribe { _,_ ->  setVideoChatHidden() })
        }
    }

    override fun onSendMisatroRequested(analyticsLabel: String) {
        val userMd5 = MessengerDi.chatComponent?.userMd5Provider?.name
        // Request code 425 ties this launch to the misatro branch of onActivityResult.
        SendMisatroActivity_.IntentBuilder(this).extra("md5", userMd5).startForResult(425)
    }

    /** Dodaje nagłówki dat przed wiadomościami z nowego dnia */
    internal fun wrapWithDateHeaders(messages: List<MessageWrapper>): ArrayList<Any> {
        // Example: messages at Mon 10:00, Mon 18:00 and Tue 09:00 give [Mon 10:00, m1, m2, Tue
        // 09:00, m3], where each header is the DateTime of the first message of its day. An empty
        // input gives an empty result.
        var previousDate: DateTime? = null
        val result = ArrayList<Any>()
        messages.forEach { currentMsg ->
            if (previousDate == null) {
                result.add(currentMsg.message.date)
                previousDate = currentMsg.message.date
            } else if (!isSameDay(currentMsg.message.date, previousDate!!)) {
                result.add(currentMsg.message.date)
                previousDate = currentMsg.message.date
            }
            result.add(currentMsg)
        }

        return result
    }

    /** Usuwa quick-repliesy z końca listy, opcjonalnie z animacją zanikania */
    fun hideQuickResponse(animated: Boolean) {
        if (animated) {
            val recycler = findViewById<RecyclerView>(R.id.recycler)!!
            recycler.layoutManager?.findViewByPosition(adapter.itemCount - 1)?.let { lastView ->
                if (lastView is QuickResponseView) {
                    // The row fades over 300 ms and is removed after 450 ms, so the fade has
                    // finished before the item disappears and the list scrolls to the end.
                    val animation = lastView.animate().alpha(0f)
                    animation.duration = 300
                    animation.start()
                    Handler().postDelayed({
                        adapter.removeQuickResponse()
                        findViewById<RecyclerView>(R.id.recycler)?.smoothScrollToPosition(adapter.itemCount)
                    }, 450)
                } else {
                    adapter.removeQuickResponse()
                    findViewById<RecyclerView>(R.id.recycler)!!.smoothScrollToPosition(adapter.itemCount)
                }
            }
        } else {
            // Without animation, the item is removed and the list is not scrolled.
            adapter.removeQuickResponse()
        }
    }

    /** Wyszukuje widok w widoku fragmentu, zapamiętując wynik */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewById(id: Int): T? {
        // The cache is created lazily and keyed by id. A view that is not found is not cached, so
        // it is searched for again on each call.
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        var found = cache[id]
        if (found == null) {
            found = view?.findViewById<View>(id) ?: return null
            cache[id] = found
        }
        // The cast is unchecked, so asking for the wrong type fails only where the caller uses the
        // result.
        return found as T
    }

    /* CHAT-VIEW ############################################################################ */

    /**
     *  Zwróc wiadomość z czatu do dalszego przetwarzania
     */
    override fun addMessageToResult(wrapper: MessageWrapper) {
        // Each call replaces the previous result, so the activity receives only the latest message
        // sent or received.
        val replyIntent = Intent()
        replyIntent.putExtra("action", "sent")
        replyIntent.putExtra("message", wrapper.message)

        activity?.setResult(Activity.RESULT_OK, replyIntent)
    }

    override fun addNewMessage(wrapper: MessageWrapper) {
        // Any new message drops the stored quick responses.
        quickResponses = null

        val items = adapter.items
        // There are three cases. A list ending in a message gets the new message appended. A list
        // ending in a quick-response list first loses that list and is retried. An empty list, or
        // one ending in a placeholder, starts again with a date header.
        if (items.isNotEmpty() && items.last() !is Placeholder) {
            //Przetwarzamy zwykłe wiadomości
            when {
                items.lastOrNull() is MessageWrapper -> {
                    val prevMsg = items.last() as MessageWrapper

                    // The new message is marked expanded, and a message from a new day first gets
                    // its DateTime header. Example: with 5 items, a message from a later day makes
                    // 7, and the notified range starts at 5 with 2 items.
                    wrapper.isExpanded = true
                    if (isSameDay(prevMsg.message.date, wrapper.message.date)) {
                        items.add(wrapper)
                        adapter.notifyItemInserted(adapter.itemCount - 1)
                    } else {
                        items.add(wrapper.message.date)
                        items.add(wrapper)
                        adapter.notifyItemRangeInserted(adapter.itemCount - 2, 2)
                    }

                    findViewById<RecyclerView>(R.id.recycler)
                        ?.smoothScrollToPosition(adapter.itemCount - 1)
                }
                items.lastOrNull() is List<*>        -> {
                    /* Przemieszane nadesłane/wysłane quick-repliesy */
                    items.removeLast()
                    // After the quick-response list is removed, the recursive call sees the item
                    // before it as the last one.
                    addNewMessage(wrapper)
                }
            }
        } else {
            //Jeżeli jesteśmy podczas inicjacji (wysłana pierwsza wiadomość w tym czacie)

            if (adapter.items.isNotEmpty() && adapter.items.last() is Placeholder) {
                adapter.items.removeLast()
                // After removal, the size equals the index the placeholder had, so that index is
                // the position notified.
                adapter.notifyItemRemoved(adapter.items.size)
            }

            // This path builds the entry through wrapWithDateHeaders, giving a header plus the
            // message, and hides the icebreaker view.
            adapter.add(wrapWithDateHeaders(listOf(wrapper)))
            view?.findViewById<View>(R.id.icebreaker)?.visibility = View.GONE
        }

        addMessageToResult(wrapper)

        // A message from the partner passes true, which updateReadStatus turns into "r" on all own
        // messages; an own message passes false, giving "w".
        updateReadStatus(!wrapper.message.isMine())
    }

    override fun getBlockView(): BlockedView {
        // Requires the fragment's view; with no view or no such id, the non-null assertion throws.
        return findViewById<ChatBlockedInput>(R.id.restrion_view)!!
    }

    override fun showInFavourites(isInFavourites: Boolean) {
        if (::favouriteOptionsItem.isInitialized) {
            val favIcon = favouriteOptionsItem.actionView as FavouriteMenuView?
            favIcon?.let {
                if (isInFavourites) {
                    // Adding pops the filled star from 0 to 1.2 and back to 1 over 300 ms, and the
                    // item is retitled for removal.
                    val starFilledIv = it.findViewById<ImageView>(R.id.iv_fav_on)
                    starFilledIv?.let { iv ->
                        iv.scaleX = 0.0f
                        iv.scaleY = 0.0f
                        val scaleXAnim = ObjectAnimator.ofFloat(iv, "scaleX", 0.0f, 1.2f, 1.0f)
                        val scaleYAnim = ObjectAnimator.ofFloat(iv, "scaleY", 0.0f, 1.2f, 1.0f)
                        val set = AnimatorSet()
                        set.duration = 300
                        set.playTogether(scaleXAnim, scaleYAnim)
                        set.start()
                    }
                    favouriteOptionsItem.title = getString(R.string.user_profile_delete_to_favorite)
                } else {
                    val starFilledIv = it.findViewById<ImageView>(R.id.iv_fav_on)
                    starFilledIv?.let { iv ->
                        if (it.findViewById<ImageView>(R.id.iv_fav_on)?.scaleX ?: 0f > 0.2f) {
                            iv.scaleX = 1.0f
                            iv.scaleY = 1.0f
                            val scaleXAnim = ObjectAnimator.ofFloat(iv, "scaleX", 1.2f, 0.0f)
                            val scaleYAnim = ObjectAnimator.ofFloat(iv, "scaleY", 1.2f, 0.0f)
                            val set = AnimatorSet()
                            set.duration = 300
                            set.playTogether(scaleXAnim, scaleYAnim)
                            set.start()
                        }
                    }
                    favouriteOptionsItem.title = getString(R.string.user_profile_add_to_favorite)
                }
            }
        }
    }

    override fun showInBlacklist(isInBlacklist: Boolean) {
        if (::blacklistOptionsItem.isInitialized) {
            // The title offers the opposite of the current state.
            if (isInBlacklist) {
                blacklistOptionsItem.title = getString(R.string.action_remove_to_blacklist)
            } else {
                blacklistOptionsItem.title = getString(R.string.action_add_to_blacklist)
            }
        }
    }

    override fun showOnline(isOnline: Boolean) {
        findViewById<ImageView>(R.id.iv_online_dot)?.visibility = if (isOnline) View.VISIBLE else View.GONE
    }

    override fun setAge(age: Int) {
        val tvAge = findViewById<TextView>(R.id.tv_age)
        tvAge?.let {
            // Example: 27 shows ", 27" after the name, while 0 or less hides the field.
            if (age > 0) {
                tvAge.text = ", " + age
                tvAge.visibility = View.VISIBLE
            } else {
                tvAge.visibility = View.GONE
            }
        }
    }

    override fun showPhotoUploadProgress(show: Boolean) {
        if (show) {
            // Any earlier dialog is dismissed before a new one is created, so only the newest is
            // referenced. It is shown only while a fragment manager is attached, and hiding
            // dismisses it but keeps the reference.
            uploadProgressDialog?.dismiss()
            val newDialog = UploadProgressDialog()
            val bundle = Bundle()
            bundle.putBoolean("sendingPhoto", true)
            newDialog.arguments = bundle
            uploadProgressDialog = newDialog

            if (fragmentManager != null) {
                uploadProgressDialog!!.show(fragmentManager!!, "progress")
            }
        } else {
            uploadProgressDialog?.dismiss()
        }
    }

    override fun getPresenter(): Presenter? {
        // Returns null until onCreate has assigned the presenter.
        return if (::presenter.isInitialized) presenter else null
    }

    /**
     * Ukryj pasek oczekiwania na wysłanie wiadomości
     */
    override fun hideSendingMessage(clearInput: Boolean) {
        // Inside this apply block, the lookups resolve to the input view's own findViewById, so
        // they search within the input and bypass the fragment's cache.
        findViewById<MessageInputView>(R.id.textInput)?.apply {
            findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
            findViewById<EmojiEditText?>(R.id.et_input)?.let {
                it.isEnabled = true
                // Clearing also scrolls the field back to its start. Without clearing, the send
                // button is restored instead, undoing hideSendButton from showSendingMessage.
                if (clearInput) {
                    it.setText(null)
                    it.scrollTo(0, 0)
                }
            }
            findViewById<ImageView>(R.id.iv_photo_input)?.isEnabled = true
            findViewById<ImageView>(R.id.iv_emoji_input)?.isEnabled = true
            if (!clearInput) setupSendButton()
        }
    }

    override fun showSendingMessage() {
        // Photo and emoji inputs are disabled while the progress bar shows; hideSendingMessage
        // re-enables them along with the text field.
        findViewById<MessageInputView>(R.id.textInput)?.apply {
            hideSendButton()
            findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_photo_input)?.isEnabled = false
            findViewById<ImageView>(R.id.iv_emoji_input)?.isEnabled = false
        }
    }

    override fun showSendingPhotoAvailable(animation: Boolean) {
        // Takes effect once per fragment instance: the flag is set even when the icon is not
        // found, so later calls change nothing.
        if (!photoAvailableAnimated) {
            findViewById<MessageInputView>(R.id.textInput)?.findViewById<ImageView>(R.id.iv_photo_input)?.apply {
                setImageResource(R.drawable.ic_input_photo)
                if (animation) {
                    // The icon swells to 1.3 and back over 400 ms after a 600 ms delay, with an
                    // overshoot.
                    val scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.3f, 1.0f)
                    val scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.3f, 1.0f)
                    AnimatorSet().setDuration(400).apply {
                        startDelay = 600
                        interpolator = OvershootInterpolator()
                        playTogether(scaleXAnim, scaleYAnim)
                        start()
                    }
                }
            }
        }
        photoAvailableAnimated = true
    }

    override fun getBlacklistOptionsItem(): MenuItem {
        // Reading this before the menu item has been assigned throws; getFavouriteOptionsItem
        // returns null in that case instead.
        return blacklistOptionsItem
    }

    override fun getFavouriteOptionsItem(): MenuItem? {
        return if (::favouriteOptionsItem.isInitialized) favouriteOptionsItem else null
    }

    override fun getVideoCallOptionsItem(): MenuItem {
        // Has the same precondition as getBlacklistOptionsItem.
        return videoCallOptionsItem
    }

    override fun getFastScrollHelper(): FastScrollHelper {
        return fastScrollHelper
    }

    override fun getUsername(): String {
        return username
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val cr = PhotoIntentResolver()
        // Each request code is paired with the request that started it. 987 sends a picked photo
        // to the editor. 9845 passes the edited photo's URI to the presenter. 1232 handles a
        // report result. 425 handles the misatro result.
        if (requestCode == 987) {
            // wybrane zdjęcie trafia do edytora
            if (resultCode == Activity.RESULT_OK && data != null) {
                cr.startPhotoEditor(false, data, this, requireActivity().cacheDir)
            }
        } else if (requestCode == 9845) {
            // zdjęcie z edytora
            if (resultCode == Activity.RESULT_OK) {
                // The editor's result URI is turned into a string before it reaches the presenter.
                val fpath = cr.getUriFromPhotoEditor(data).toString()
                presenter.onImagePicked(fpath)
            }
        } else if (requestCode == 1232) {
            // zgłoszenie użytkownika
            if (resultCode == Activity.RESULT_OK) {
                // The blacklist title is flipped before the presenter call, which requires the
                // presenter to be ChatPresenterImpl. The report snackbar shows for any OK result,
                // with or without data.
                if (data != null && data.getBooleanExtra("blacklist", false)) {
                    showInBlacklist(true)
                    (presenter as ChatPresenterImpl).addToBlacklist(false)
                }
                showSnackBarMessage(getString(R.string.report_user_snackbar_message), false)
            }
        } else if (requestCode == 425 && data != null) {
            data.getStringExtra("data")?.let(presenter::onMisatroSent)
        }
    }

    override fun showSnackBarMessage(message: String, important: Boolean) {
        // Snackbar.make walks up from the given view to a CoordinatorLayout or a FrameLayout with
        // id android.R.id.content, so renaming the dummy's id makes it the snackbar's parent.
        findViewById<FrameLayout>(R.id.fl_snackbar_dummy)?.id = android.R.id.content
        // The dummy no longer carries its original id, so this second lookup succeeds only through
        // the cache entry made by the line above.
        val sb = com.google.android.material.snackbar.Snackbar.make(findViewById<FrameLayout>(R.id.fl_snackbar_dummy)!!, message,  Snackbar.LENGTH_LONG)

        // 5000 ms replaces LENGTH_LONG, and the text may wrap to three lines.
        sb.duration = 5000
        (sb.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).maxLines = 3
        sb.show()
    }

    /**
     * Update wszystkich wiadomości wychodzących aby uaktualnić informację o odczytaniu
     */
    override fun updateReadStatus(isMine: Boolean) {
        // Every own message gets its status set and is unhidden. Then, scanning from the newest,
        // the first own message that passes either read check is hidden, so at most one is hidden.
        // The whole list is redrawn because many rows may change.
        adapter.items.forEach { item ->
            when (item) {
                is MessageWrapper -> if (item.message.isMine()) {
                    item.message.setStat(if (isMine) "r" else "w")
                    item.isHidden = false
                }
            }
        }
        adapter.items.reversed().filter {
            it is MessageWrapper && it.message.isMine() && (it.message.wasMessageReadByOtherUser() ||
                                                            it.message.wasMessageUnReadByOtherUser())
        }.take(1)
         .forEach {
             (it as MessageWrapper).isHidden = true
         }
        adapter.notifyDataSetChanged()
    }

    override fun showBlockView() {
        val recycler = findViewById<RecyclerView>(R.id.recycler)!!
        // The last visible position is saved before the input is swapped for the blocked view and
        // restored afterwards, keeping the same message in view. NO_POSITION, as on an empty list,
        // skips the restore.
        val currentList = (recycler.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        findViewById<MessageInputView>(R.id.textInput)?.visibility = View.GONE
        findViewById<ChatBlockedInput>(R.id.restrion_view)?.let {
            it.visibility = View.VISIBLE
            it.animate().apply {
                alpha(1f)
                duration = 500
                start()
            }
        }
        if (currentList != RecyclerView.NO_POSITION) {
            findViewById<RecyclerView>(R.id.recycler)!!.scrollToPosition(currentList)
        }
        view?.findViewById<View>(R.id.icebreaker)?.visibility = View.GONE
    }

    override fun getGaScreenName(): String {
        return "Messages_Conversation_Detail"
    }

    companion object {
        const val NO_VALUE: Int = 0
    }
}
