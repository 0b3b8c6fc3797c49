/*
 * Presenter for one chat screen. On start it loads the conversation, the other user's profile and
 * a can-send check together, sends a delayed read receipt and subscribes to read and message push
 * streams. User actions go through requestFactory, and results come back to the view. Shared state
 * in the fields steers later behaviour: userProfileData gates the blacklist and favourite toggles,
 * videoCallState picks the video call icon and the click response, and firstMessageMarked limits
 * bubble expansion. Every subscription is kept in disposables. onPause writes the input text as a
 * draft, and onResume reads one back. Several methods cast the view to ChatFragment, so they need
 * it to be one.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import app.analytics.Analytics
import pl.privozo.sympatia.R as BaseR
import app.picker.mvp.BasePresenter
import app.remoteconfig.RemoteConfigManager
import app.di.Injector
import app.main.core.messenger.R
import app.chat.ui.OpenMailHintPreferences
import app.chat.contract.ChatPresenter
import app.chat.contract.ChatView
import app.chat.photoupload.MakeVideoCallMapper
import app.chat.photoupload.MessagePushConsumer
import app.chat.photoupload.MessagePushToMessageMapper
import app.chat.photoupload.NewMessageConsumer
import app.chat.photoupload.ReadUpdateConsumer
import app.chat.photoupload.VideoCallStartConsumer
import app.push.NotificationBusImpl
import app.chat.photoupload.ChatErrorConsumer
import app.chat.photoupload.ChatInitCombiner
import app.chat.photoupload.HidePhotoUploadProgressAction
import app.chat.photoupload.LambdaInvokeConsumerB
import app.chat.photoupload.PhotoUploadSession
import chat.model.UserInfo
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView
import unnamed.DialogClickListener
import unnamed.ErrorConsumer
import unnamed.SwitchRunnable
import pl.privozo.sympatia.api.model.Conversation
import chat.model.MessageWrapper
import app.chat.handlers.BecomePremiumAction
import pl.privozo.sympatia.messenger.di.MessengerDi
import b2.b.a.s0.drafts.DraftRepository
import app.util.DismissThenRunListener

import com.google.android.gms.analytics.HitBuilders
import com.j256.ormlite.dao.DaoManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.sql.SQLException
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

import pl.privozo.sympatia.api.model.messages.Message
import pl.privozo.sympatia.api.model.messages.MetaData
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder
import pl.privozo.sympatia.api.model.response.ErrorData
import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData
import pl.privozo.sympatia.api.model.response.data.metadata.MetaDataBody
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.SendIndescreetQuestionData
import pl.privozo.sympatia.api.utils.EncryptionUtils
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment
import pl.privozo.sympatia.messenger.drafts.dao.Draft
import pl.privozo.sympatia.messenger.drafts.dao.DraftDbHelper

/**
 * The constructor only stores the username and the possibly null conversation id. All loading
 * waits for onStart.
 */
class ChatPresenterImpl(view: ChatView, username: String, conversationId: String?) : BasePresenter<ChatView>(view), ChatPresenter {
    /**
     * Null until a profile has been stored. While it is null, onBlackListClicked and
     * onAddToFavouritesClick do nothing. blockUser adds the -56 key to its errors map, so
     * hasBlockedError turns true without a reload.
     */
    var userProfileData: GetUserProfileResponseData? = null
    /**
     * onStart starts the initial load only while this is null.
     */
    var cachedText: String? = null
    /**
     * Written only in the error branch of handleCanSendMessage: true when an error handler was
     * available, false when it was not. A later response without an error leaves it as it is.
     */
    var hasSendError: Boolean = false
    /**
     * Once set, toWrappedMessageList stops looking for a message to expand.
     */
    var firstMessageMarked: Boolean = false
    var conversationMessages: Conversation? = null

    lateinit var userInfo: UserInfo

    /**
     * Sent with every request and compared against pushed usernames. Two literal values change
     * behaviour, in getCanSendMessage and handleCanSendMessage.
     */
    @JvmField var chatUsername: String
    /**
     * May be null. It is passed unchanged to the conversation, upload and video call requests.
     */
    @JvmField var conversationId: String?
    val pageSize = 20

    init {
        chatUsername = username
        this.conversationId = conversationId
    }

    /**
     * Measures from the given start time, not from the request's own start.
     * loadInitialDataDataZipped passes the same requestTime to all four calls. So if loading began
     * at 1000 ms and the profile arrived at 1350 ms, "getUserProfile" logs 350 even if that
     * request started later. The value goes both to logcat and to an analytics timing hit.
     */
    fun logTiming(method: String, startTime: Long) {
        val timing = System.currentTimeMillis() - startTime
        Log.d("MessengerTiming", "method: $method, timing: $timing")
        Analytics.tracker.send(HitBuilders.TimingBuilder()
                .setCategory("API")
                .setVariable("Messenger")
                .setLabel(method)
                .setValue(timing)
                .build())
    }

    /**
     * Shared failure handler for the can-send check, the initial load and the video call request.
     * It shows the throwable's toString in a snackbar and does nothing once the view is gone.
     */
    fun onCanSendMessageFailed(e: Throwable) {
        view?.showSnackBarMessage(e.toString(), false)
    }

    /**
     * For that one literal username it answers locally with error -31 and makes no network call.
     * Because -31 is in the video call list in handleCanSendMessage, that chat gets its video
     * calls turned off through the normal error path.
     */
    fun getCanSendMessage(): Single<Responses.CanSendMessageResponse> {
        return when(chatUsername) {
            "Konto zawieszone" -> Single.just(Responses.CanSendMessageResponse.getErrorInstance(-31))
            else -> requestFactory.canSendMessage(chatUsername)
        }
    }

    // -1 until the first state is known, otherwise one of the video call states 0..5
    @JvmField var videoCallState = -1

    /**
     * States 0 to 3 all show the "off" icon, 4 shows "ask" and 5 shows "on". Any other value,
     * including the initial -1, leaves the icon unchanged. State 5 also refreshes the message list
     * adapter, which needs the view to be a ChatFragment.
     */
    fun updateVideoChatIcon(state: Int) {
        when (state) {
            0 -> {
                view?.setVideoChatMenuIcon(R.drawable.ic_ico_video_off)
            }
            1 -> {
                view?.setVideoChatMenuIcon(R.drawable.ic_ico_video_off)
            }
            2 -> {
                view?.setVideoChatMenuIcon(R.drawable.ic_ico_video_off)
            }
            3 -> {
                view?.setVideoChatMenuIcon(R.drawable.ic_ico_video_off)
            }
            4 -> {
                view?.setVideoChatMenuIcon(R.drawable.ic_ico_video_ask)
            }
            5 -> {
                view?.let {
                    it.setVideoChatMenuIcon(R.drawable.ic_ico_video_on)
                    (it as ChatFragment).adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * False when no profile is loaded or it has no errors map; true only when that map holds key
     * -56.
     */
    fun hasBlockedError(): Boolean {
        return userProfileData?.errors?.containsKey(-56) ?: false
    }

    /**
     * delaySubscription holds back the request itself, not just its result, so nothing is sent
     * before the delay ends. onStart uses 800 ms and read notifications use 0. The response and
     * any error are ignored. If requestFactory returns null, a never-ending subscription is added
     * so disposables still gets a value.
     */
    fun sendReadNotifDelayed(delay: Long) {
        disposables.add(requestFactory.sendReadNotif(chatUsername)
                ?.delaySubscription(delay, TimeUnit.MILLISECONDS)
                ?.subscribe(Consumer { }, Consumer { })
                ?: Single.never<Any>().subscribe())
    }

    /**
     * Called after the server accepted the blacklist request. Writing -56 into the loaded profile
     * flips hasBlockedError, so the next blacklist click offers unblocking. The confirmation
     * message is shown only when isUser is true.
     */
    fun blockUser(isUser: Boolean) {
        //updating already loaded data
        userProfileData?.errors?.put(-56, "")

        val chatComponent = MessengerDi.chatComponent
        // With no chat component the handler call is skipped, but the block view is still shown
        // and video calls are still turned off.
        chatComponent?.conversationErrorHandler?.handleError(-56, view.blockView, this)
        view.showBlockView()

        view.videoCallsSupported(false)

        if (isUser) view.showError(R.string.conversation_blacklisting_successful)
    }

    /**
     * Worked case: a response with no error for a chat named "serviceaccount" in any letter case
     * gets a synthetic -82. That shows the block view, sets hasSendError and turns video calls
     * off, because -82 is only in the third list. Another case: -27 hides the favourite item,
     * restricts the options and turns video off. A response without an error only makes the
     * favourite item visible again. It neither hides the block view nor clears hasSendError.
     */
    fun handleCanSendMessage(response: Responses.CanSendMessageResponse) {
        var error: ErrorData? = response.error
        if (error == null && "serviceaccount".equals(chatUsername, ignoreCase = true)) {
            error = Responses.CanSendMessageResponse.getErrorInstance(-82).error
        }
        if (error != null) {
            val handler = MessengerDi.chatComponent?.conversationErrorHandler

            // Without a handler nothing is shown, and the error only clears hasSendError.
            if (handler != null) {
              handler.handleError(error.code, view.blockView, this)
              view.showBlockView()
              hasSendError = true

              // The three lists are checked independently, so one code can hide the favourite
              // item, restrict the options and turn off video calls together.
              if (listOf(-16, -18, -20, -21, -22, -23, -27, -56, -107, -109, -110, -111).contains(error.code)) {
                  view?.favouriteOptionsItem?.isVisible = false
              }
              if (listOf(-27).contains(error.code)) {
                  view?.setRestrictedOptions(true)
              }

              if (listOf(-9, -10, -12, -14, -15, -16, -17, -18, -19, -20, -21, -22, -23, -27, -28, -29, -30, -31, -32, -36, -37, -38, -39, -40, -56, -77, -82, -106, -107, -108, -109, -110, -111).contains(error.code)) {
                  view.videoCallsSupported(false)
              }

            } else
                hasSendError = false
        } else {
            view?.favouriteOptionsItem?.isVisible = true
        }
    }

    /**
     * Common end point for messages the user just sent. Non-premium users get a fresh can-send
     * check after each one, which can bring up the block view. Premium users skip it. Pending read
     * updates and message pushes for this user are then removed from the shared lists in
     * chatUpdatesComponent.
     */
    fun addMessageToChat(message: Message) {
        view?.apply {
            hideSendingMessage(true)
            addNewMessage(MessageWrapper(message))
        }

        if (!MessengerDi.accessor.getComponent().userStatusManager.isPremium) {
            refreshCanSendMessages()
        }

        MessengerDi.chatUpdatesComponent?.userReadUpdateList?.remove(chatUsername)
        // The matching pushes are first collected into a separate list by filter and then removed
        // one by one. This keeps the shared list from being changed while it is iterated.
        MessengerDi.chatUpdatesComponent?.newMessagePushesList?.let { pushes ->
            val messagePushList = pushes.filter { it.username == chatUsername }
            messagePushList.forEach {
                pushes.remove(it)
            }
        }

    }

    /**
     * Used for every failed send through onSendMessageFailed, not only winks. It passes false to
     * hideSendingMessage, where the success path passes true.
     */
    fun showSendWinkError() {
        if (view != null) {
            view.showError(R.string.error_failed_to_send_wink)
            view.hideSendingMessage(false)
        }
    }

    /**
     * The result goes through handleCanSendMessage and a failure goes to the snackbar. No
     * scheduler is set here.
     */
    fun refreshCanSendMessages() {
        disposables.add(getCanSendMessage().subscribe(Consumer { response -> handleCanSendMessage(response) }, Consumer(this::onCanSendMessageFailed)))
    }

    /**
     * Only two transitions exist. 1 becomes 2 only when isSendPhoto is true, and 3 becomes 4
     * whatever the flag. For example, state 3 called with false becomes 4, shows the "ask" icon
     * and the handshake tip, and stores the hint as shown. State 1 called with false changes
     * nothing and shows nothing.
     */
    fun updateVideoCallState(isSendPhoto: Boolean) {
        var newState = videoCallState
        if (videoCallState == 1 && isSendPhoto)
            newState = 2
        else if (videoCallState == 3)
            newState = 4

        if (newState != videoCallState) {
            videoCallState = newState
            updateVideoChatIcon(newState)
            view.showHandshakeRequiredTip()

            val isHintVideoCallShown = OpenMailHintPreferences(MessengerDi.accessor.getComponent().context).hintVideoCallAlreadyShown()
            isHintVideoCallShown.put(true)
        }
    }

    /**
     * Does nothing until a profile is loaded. If the user is blocked, the unblock request is sent
     * and the view is updated at once, before the server answers. Otherwise a confirmation dialog
     * is built only when the view has a context, and its positive button goes to
     * DialogClickListener with code 0.
     */
    override fun onBlackListClicked() {
        if (userProfileData != null) {
            if (hasBlockedError()) {
                disposables.add(requestFactory.delFromBlackList(chatUsername)
                        .subscribe(LambdaInvokeConsumerB(RemoveFromBlacklistSuccessCallback(this)),
                                LambdaInvokeConsumerB(RemoveFromBlacklistFailureCallback(this))))

                view.showInBlacklist(false)
            } else {
                val fragment = view
                fragment.context?.let {
                    app.dialog.BaseMaterialDialogFragment.createBuilder(it.resources, com.afollestad.materialdialogs.MaterialDialog.Builder(it))
                            .title(R.string.user_add_to_black_dialog_title)
                            .content(R.string.user_profile_add_to_black_dialog_dialog_message)
                            .negativeText(R.string.negative_button)
                            .positiveText(R.string.block)
                            .onPositive(DialogClickListener(0, fragment))
                            .show()
                }
            }
        }
    }

    /**
     * Parses the raw JSON with the shared Gson and builds the user's own message locally from the
     * returned id, date and question. The server's answer is not added to the list as is.
     * buildMessagePartList is called last, once text and metadata are in place. If the response
     * allows sending a photo, the video call state moves on through updateVideoCallState(true).
     */
    override fun onMisatroSent(response: String) {
        val misatroResponse = Injector.obtainBaseComponent().gson
                .fromJson(response, Responses.SendMisatroQuestionResponse::class.java)

        val data = misatroResponse.data as SendIndescreetQuestionData
        val message = Message()
        message.setId(data.messageId.toString())
        message.setDate(data.messageDate)
        message.setUsername(chatUsername)
        message.setMine(true)
        message.setMetaData(MetaData().setType("misatro")
                .setBody(MetaDataBody().setQuestionId(data.question.id).setQuestion(data.question))
                .setPlaceholder(""))
        message.setMessage("Niedyskretne pytanie")
        message.buildMessagePartList()
        addMessageToChat(message)

        if ((misatroResponse.data as SendIndescreetQuestionData?)?.isCanSendPhoto == true) {
            updateVideoCallState(true)
        }
    }

    /**
     * Restores the saved draft for the pair of current user and chat user into the input field.
     * requireView throws if the fragment has no view at this point. When no draft store is
     * available, or it returns null, the field stays unchanged.
     */
    override fun onResume() {
        //Draft savedMessage retrieving
        val currentUsername = MessengerDi.accessor.getComponent().userStatusManager.userName
        MessengerDi.chatComponent?.messageDraftStoreProvider
                ?.get()
                ?.getSavedMessage(currentUsername, chatUsername, true)
                ?.let {
                    view?.apply {
                        (this as ChatFragment).requireView().findViewById<MessageInputView>(R.id.textInput)?.setMessage(it)
                    }
                }
    }

    /**
     * Each pause with non-null input text inserts a new Draft row through create. The owner goes
     * through EncryptionUtils.md5, and the recipient and text go through EncryptionUtils.aes. The
     * draft store must be a DraftRepository, or the cast throws. A SQLException is logged and
     * dropped, and the helper is closed in finally on both paths.
     */
    override fun onPause() {
        //Temporary draft messages saving
        view?.apply {
            val message = (this as ChatFragment).view?.findViewById<MessageInputView>(R.id.textInput)?.getMessage()
            if (message != null) {
                Log.d("messenger", "Saving draft message: $message")
                val currentUsername = MessengerDi.accessor.getComponent().userStatusManager.userName
                val draftStore = MessengerDi.chatComponent?.messageDraftStoreProvider?.get()
                if (draftStore != null) {
                    val dbHelper = DraftDbHelper.getInstance((draftStore as DraftRepository).context)
                    val draft = Draft()
                    draft.user = EncryptionUtils.md5(currentUsername)
                    draft.toUser = EncryptionUtils.aes(chatUsername)
                    DateTime.now()
                    draft.message = EncryptionUtils.aes(message)
                    try {
                        DaoManager.createDao(dbHelper.connectionSource, Draft::class.java).create(draft)
                    } catch (e: SQLException) {
                        Log.w(DraftRepository::class.java.simpleName, "Failed to load draft", e)
                    } finally {
                        dbHelper.close()
                    }
                }
            }
        }
    }

    /**
     * Reacts per state. 0 shows a premium tip anchored to the video call menu item. 1 and 3 show
     * the ping-pong tip, and 2 shows the tip for the other side. 4 sends a call request and 5
     * starts a call. -1 and any other value do nothing. State 0 needs the view to be a
     * ChatFragment and skips the popup when the menu item is null.
     */
    override fun onVideoChatClicked() {
        when (videoCallState) {
            0 -> {
                val fragment = view as ChatFragment
                fragment.videoCallOptionsItem?.let { videoCallItem ->
                    val context = fragment.requireContext()
                    val textLines = fragment.getString(R.string.tip_video_be_premium)
                    val anchorView = videoCallItem.actionView
                    val action = BecomePremiumAction(fragment)

                    val tipView = LayoutInflater.from(context).inflate(BaseR.layout.layout_tip_premium, null)
                    tipView.findViewById<TextView>(BaseR.id.tv_text).text = textLines
                    val button = tipView.findViewById<Button>(BaseR.id.button)
                    val popup = com.michael.easydialog.EasyDialog(context)
                    popup.setLocationByAttachedView(anchorView)
                    popup.setLayout(tipView)
                    popup.setGravity(1)
                    popup.setTouchOutsideDismiss(true)
                    popup.setBackgroundColor(context.resources.getColor(BaseR.color.window_background_elevated))
                    popup.setAnimationAlphaShow(200, 0.0f, 1.0f)
                    popup.setAnimationAlphaDismiss(200, 1.0f, 0.0f)
                    val color = context.resources.getColor(BaseR.color.black_10)
                    popup.setOutsideColor(color)
                    popup.setMatchParent(false)
                    popup.show()
                    // The button gets its listener, built from the popup and the
                    // BecomePremiumAction, only after show.
                    button.setOnClickListener(DismissThenRunListener(popup, action))
                }
            }
            5 -> {
                disposables.add(requestFactory.makeVideoCall(conversationId)
                        .flatMap(MakeVideoCallMapper(this))
                        .subscribe(VideoCallStartConsumer(this) ))
            }
            1 -> {
                view.showVideoCallTutorial(R.string.tip_video_pingpong)
            }
            3 -> {
                view.showVideoCallTutorial(R.string.tip_video_pingpong)
            }
            4 -> {
                // True only when the response carries no error. False is passed on but shows
                // nothing.
                disposables.add(requestFactory.sendVideoCallRequest(conversationId)
                        .map { result -> result.error == null }
                        .subscribe(Consumer(this::handleVideoCallRequested),
                                Consumer(this::onCanSendMessageFailed))
                )
            }
            2 -> {
                view.showVideoCallTutorial(R.string.tip_video_premium_req_other)
            }
        }

    }

    /**
     * Runs on every start. The initial load is skipped while cachedText is set, but the read
     * receipt and the notification subscriptions are started each time. Video chat is hidden when
     * the remote config flag is false.
     */
    override fun onStart() {
        super.onStart()

        if (cachedText == null) {
            loadInitialDataDataZipped()
        }

        sendReadNotifDelayed(800)
        subscribeToNotifications()

        if(!RemoteConfigManager.getInstance().getBoolean("android_enabled_video_calls")) view.setVideoChatHidden()
    }

    /**
     * The three requests run together through Single.zip, and ChatInitCombiner merges their
     * results. OnInitialDataLoaded runs only after all three succeed. The work is subscribed on
     * the IO scheduler and the results are handled on the main thread. doFinally runs
     * SwitchRunnable with code 1 when the chain ends or is disposed.
     */
    private fun loadInitialDataDataZipped() {
        val requestTime = System.currentTimeMillis()
        val conversation = requestFactory.getUserConversation(chatUsername, conversationId, pageSize, "")
                .doOnSuccess { logTiming("getUserConversation", requestTime) }

        // One pixel size, read from a dimension, is used for both width and height of the profile
        // image that is requested.
        val size: Int = MessengerDi.accessor.getComponent()
                .context
                .resources
                .getDimensionPixelSize(R.dimen.chat_user_card_avatar_size)

        val imageSizes = ImagePropertiesBuilder.build()
                .size(size, size)
                .createProperty()
        val profile = requestFactory.getUserProfile(chatUsername, imageSizes)
                .doOnSuccess { logTiming("getUserProfile", requestTime) }
        val canSendMessage = getCanSendMessage()
                .doOnSuccess { logTiming("canSendMessage", requestTime) }

        // Any of the three requests failing shows the error once and resumes with a Single that
        // never emits, so OnInitialDataLoaded is not called and the error consumer below is
        // not reached by that failure.
        val subscription = Single.zip(conversation, profile, canSendMessage, ChatInitCombiner.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSuccess { logTiming("loadInitialDataDataZipped", requestTime) }
                .onErrorResumeNext { throwable ->
                    onCanSendMessageFailed(throwable)
                    Single.never()
                }
                .doFinally(SwitchRunnable(1, this))
                .subscribe(LambdaInvokeConsumerB(OnInitialDataLoaded(this)), Consumer(this::onCanSendMessageFailed))

        // Kept in disposables with the presenter's other subscriptions.
        disposables.add(subscription)
    }

    /**
     * The bus is reached by casting both the component and the value returned by dataProvider, so
     * a different type throws here. Read notifications carry a username and are handled on the
     * main thread, and ReadUpdateConsumer runs after each one. Message pushes first pass
     * MessagePushConsumer on the main thread, are then mapped to messages on the IO scheduler, and
     * go back to the main thread for NewMessageConsumer.
     */
    private fun subscribeToNotifications() {
        val msgBus = (MessengerDi.accessor.getComponent() as MessengerComponentImpl).dataProvider.get() as NotificationBusImpl

        disposables.add(msgBus.textSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext(ReadUpdateConsumer.INSTANCE)
                .subscribe(Consumer(this::handleReadNotifications)))

        disposables.add(msgBus.messagePushSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext(MessagePushConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(MessagePushToMessageMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewMessageConsumer(this)))
    }

    private fun handleInitialDataLoaded(data: Triple<Any?, Any?, Responses.CanSendMessageResponse>) {
        handleCanSendMessage(data.third)
    }

    /**
     * A failed request, which maps to false, shows nothing.
     */
    private fun handleVideoCallRequested(requested: Boolean) {
        if (requested) view?.showVideoCallTutorial(R.string.tip_video_pingpong)
    }

    /**
     * Notifications for other conversations are ignored. A matching one sends the read receipt
     * without delay.
     */
    private fun handleReadNotifications(username: String) {
        if (username == chatUsername) sendReadNotifDelayed(0)
    }

    /**
     * Small delegates for callbacks outside this class. onSendMessageFailed drops the throwable
     * and always shows the wink error text.
     */
    fun onMessageSentSuccess(message: Message) = addMessageToChat(message)

    fun onSendMessageFailed(e: Throwable) = showSendWinkError()

    fun onCanSendMessageSuccess(response: Responses.CanSendMessageResponse) = handleCanSendMessage(response)

    /**
     * On success blockUser runs with the same isUser flag. A failure goes to ErrorConsumer with
     * code 3.
     */
    fun addToBlacklist(isUser: Boolean) {
        disposables.add(requestFactory.addToBlacklist(chatUsername)
                .subscribe(Consumer { blockUser(isUser) }, ErrorConsumer<Any>(3, this)))
    }

    override fun onAddToFavouritesClick() {
        // Does nothing while no profile is loaded; the star changes before the server answers.
        val profile = userProfileData ?: return
        // Only the value 1 counts as a favourite. Any other value sends an add request.
        if (profile.isFavorite == 1) {
            view.showInFavourites(false)
            disposables.add(requestFactory.delFromFavorite(chatUsername).subscribe(
                    LambdaInvokeConsumerB(RemoveFromFavouritesSuccessCallback(this)),
                    LambdaInvokeConsumerB(RemoveFromFavouritesFailureCallback(this))))
        } else {
            view.showInFavourites(true)
            disposables.add(requestFactory.addToFavorite(chatUsername).subscribe(
                    LambdaInvokeConsumerB(AddToFavouriteSuccessHandler(this)),
                    LambdaInvokeConsumerB(AddToFavouriteFailedHandler(this))))
        }
    }

    override fun onImagePicked(path: String) {
        // A new session for every photo: a session cannot be used twice.
        val session = PhotoUploadSession()
        view.showPhotoUploadProgress(true)
        // Progress is subscribed before the upload starts and observed on the main thread. Errors
        // go to ChatErrorConsumer, and completion hides the progress through
        // HidePhotoUploadProgressAction.
        disposables.add(session.progressSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(
                LambdaInvokeConsumerB(UpdatePhotoUploadProgress(view)),
                ChatErrorConsumer<Any>(this, chatUsername), HidePhotoUploadProgressAction(this, chatUsername)))
        // The upload result is handled on the main thread. Success and failure each go to their
        // own callback, both holding this presenter.
        disposables.add(session.uploadPhoto(chatUsername, conversationId, path)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaInvokeConsumerB(OnMessageSentSuccess(this)),
                        LambdaInvokeConsumerB(OnSendMessageFailedAfterImagePick(this))))
    }

    /**
     * The drawable argument is ignored. Every click takes the same path as the video chat icon.
     */
    override fun onVideoCallOptionClick(drawable: Int) = onVideoChatClicked()

    override fun onVideoCallsSupportedClick(supported: Boolean) {
        // When calls are not supported, only the "unavailable" tip is shown and videoCallState is
        // not checked.
        if (supported) onVideoChatClicked() else view.showVideoCallTutorial(R.string.tip_video_unavailable)
    }

    /**
     * The response and any failure go to callbacks holding this presenter. Nothing in the view
     * changes here.
     */
    fun onVideoCallAcceptedClicked() {
        disposables.add(requestFactory.acceptVideoCallRequest(conversationId).subscribe(
                LambdaInvokeConsumerB(OnAcceptVideoCallResponse(this)),
                LambdaInvokeConsumerB(OnSendMessageFailedAfterVideoAccept(this))))
    }

    /**
     * Mirrors onVideoCallAcceptedClicked with the ignore request and its own callbacks.
     */
    fun onVideoCallIgnoreClicked() {
        disposables.add(requestFactory.ignoreVideoCallRequest(conversationId).subscribe(
                LambdaInvokeConsumerB(OnIgnoreVideoCallResponse(this)),
                LambdaInvokeConsumerB(OnSendMessageFailedAfterVideoIgnore(this))))
    }

    /**
     * Wraps each message in order and expands at most one wrapper. The scan runs from the end of
     * the list. For example, if elements 1 and 2 of three both pass the filter, only element 2 is
     * expanded. If none pass, the list is returned with no wrapper expanded and the next call
     * tries again.
     */
    fun toWrappedMessageList(list: List<Message>): List<MessageWrapper> {
        val result = list.map { msg -> MessageWrapper(msg) }
        // Expands the newest matching message, only once per conversation
        if(!firstMessageMarked)
            // asReversed is a view over result, so the flag set here changes the returned
            // wrappers; firstMessageMarked is set only when an own message read or unread by the
            // other user is found, so later calls keep trying until one is.
            result
                    .asReversed()
                    .asSequence()
                    .filter(OwnReadOrUnreadMessageFilter)
                    .take(1)
                    .forEach {
                        it.isExpanded = true
                        firstMessageMarked = true
                    }
        return result
    }

}
