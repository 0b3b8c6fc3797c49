/*
 * Turns a ChatPresenterImpl into a one-argument function that applies an InitialLoadModel to the
 * presenter and its ChatFragment view. The steps run in order: derive a video call state from the
 * messages data, pass on the can-send response, build userInfo from the profile and update the
 * header, then fill the message list or, for an empty conversation, show the user card and an
 * icebreaker panel. It then may show one-time hints tracked in OpenMailHintPreferences and records
 * the conversation id. Presenter fields written early (videoCallState, userInfo, cachedText) are
 * read by later steps of the same call, so the order matters.
 */
package pl.privozo.sympatia.messenger.chat.presenter

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.firebase.FirebaseTracker
import app.remoteconfig.RemoteConfigManager
import app.di.Injector
import app.resources.drawable.StringResources
import app.resources.drawable.ViewIds
import chat.viewholder.IcebreakerAdapter
import app.chat.input.search.HintTipConsumer
import app.chat.input.search.IgnoreErrorConsumer
import app.chat.input.search.TooltipClickListener
import chat.model.InitialLoadModel
import chat.model.Placeholder
import chat.model.UserInfo
import app.chat.ui.BlockedInputHandler
import app.chat.handlers.QuickResponseConsumer
import app.core.base.messenger.chat.util.LastSeenFormatter
import app.core.base.messenger.chat.util.LastSeenHelper
import app.chat.ui.OpenMailHintPreferences
import app.chat.ui.DateTimeKt.isToday
import app.chat.ui.DateTimeKt.isYesterday
import app.chat.ui.DateTimeKt.toZeroPaddedString
import pl.privozo.sympatia.messenger.di.MessengerDi
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl
import app.util.LocationFormatter
import com.vanniktech.emoji.EmojiEditText
import kotlin.jvm.internal.FunctionReferenceImpl
import org.joda.time.DateTime
import pl.privozo.sympatia.api.model.response.data.GetUserConversationResponseData
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment
import pl.privozo.sympatia.messenger.chat.fragment.IcebreakerTextHandler
import pl.privozo.sympatia.messenger.chat.views.ChatBlockedInput
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The arity is 1 and the receiver is the presenter, and the name and JVM signature strings point
 * at onInitialDataLoaded. invoke does the whole job inline rather than calling that method.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class OnInitialDataLoaded(impl: ChatPresenterImpl) : FunctionReferenceImpl(1, impl, ChatPresenterImpl::class.java, "onInitialDataLoaded", "onInitialDataLoaded(Lpl/privozo/sympatia/messenger/chat/model/InitialLoadModel;)V", 0), (InitialLoadModel) -> Unit {

    /**
     * Touches views directly, so Android requires it to run on the main thread.
     */
    override fun invoke(model: InitialLoadModel) {
        val presenter = this.receiver as ChatPresenterImpl
        val initialMessagesResponse = model.initialMessagesResponse
        // When the messages response carries no data, this block is skipped and
        // presenter.videoCallState keeps its previous value.
        initialMessagesResponse.data?.let {
            val isCurrentPremium = it.isPremium
            val isToUserPremium = it.isToUserIsPremium
            val isCanSendPhoto = it.isCanSendPhoto
            val isVideoEnabled = it.isVideoEnabled
            val isCanVideoCall = it.isCanVideoCall

            // Video call availability state
            val videoCallState: Int = when {

                // Branches are tested top-down and the first match wins. A premium user whose
                // partner is not premium and who cannot video call gets 2, even if photos are also
                // off. With all five flags true, the result is 5.
                !isCurrentPremium && !isCanVideoCall -> 0
                !isToUserPremium && !isCanVideoCall -> 2
                !isCanSendPhoto -> 3
                !isVideoEnabled -> 4
                else -> 5
            }
            // Stored on the presenter because the hint step below reads it back and compares it
            // with 4.
            presenter.videoCallState = videoCallState
            presenter.updateVideoChatIcon(videoCallState)
        }

        // Runs whether or not the profile and messages responses carry data.
        presenter.handleCanSendMessage(model.canSendResponse)

        val userProfileResponse = model.profileResponse
        if (userProfileResponse.hasData()) {
            val profile = userProfileResponse.data as GetUserProfileResponseData
            // The presenter's context may be null, in which case null resources are passed on as
            // they are.
            val location = LocationFormatter.getFormattedCityName(presenter.context?.resources, profile.country, profile.city, null)
            presenter.run {
                // Falls back to the presenter's chatUsername when the profile has no username, and
                // to an empty photo path when it has no photo.
                userInfo = UserInfo(
                        profile.username ?: presenter.chatUsername,
                        profile.age,
                        profile.photoCounter,
                        location,
                        profile.commonCounter,
                        profile.photoPath ?: ""
                )
                userProfileData = profile
                view?.let {
                    (it as ChatFragment).run {
                        // The favourite flag is an integer, and only the value 1 counts as set.
                        showInFavourites(profile.isFavorite == 1)
                        // The blacklist state comes from the presenter's blocked error, not from
                        // the profile.
                        showInBlacklist(presenter.hasBlockedError())
                        showOnline(profile.isOnline)

                        val userStatusManager = Injector.obtainBaseComponent().userStatusManager
                        // The last-seen subtitle is updated only for a premium current user
                        // viewing an offline profile. Otherwise the subtitle is left untouched.
                        if (userStatusManager.isPremium && !profile.isOnline) {
                            val lastSeen = profile.lastLogin
                            // Inside this run block, `view` is the fragment's root view.
                            val subtitleView: TextView? = view?.findViewById(ViewIds.tv_subtitle)
                            subtitleView?.run {
                                if (lastSeen == null) {
                                    visibility = View.GONE
                                } else {
                                    // Creates the shared helper lazily the first time any chat
                                    // needs it.
                                    if (LastSeenFormatter.helper == null) {
                                        LastSeenFormatter.helper = LastSeenHelper()
                                    }
                                    val context = Injector.obtainBaseComponent().context
                                    // Picks the format by how old the last login is: today or
                                    // yesterday gives hour and minute, an earlier date this year
                                    // adds day and month (four values), and any older year also
                                    // adds the year (five values). Each field goes through
                                    // toZeroPaddedString.
                                    subtitleView.text = when {
                                        isToday(lastSeen) -> context.getString(StringResources.seen_today_at, toZeroPaddedString(lastSeen.hourOfDay), toZeroPaddedString(lastSeen.minuteOfHour))
                                        isYesterday(lastSeen) -> context.getString(StringResources.seen_yesterday_at, toZeroPaddedString(lastSeen.hourOfDay), toZeroPaddedString(lastSeen.minuteOfHour))
                                        // Compares against DateTime.now() in the default time
                                        // zone.
                                        lastSeen.year == DateTime.now().year -> context.getString(StringResources.seen_this_year_at, toZeroPaddedString(lastSeen.dayOfMonth), toZeroPaddedString(lastSeen.monthOfYear), toZeroPaddedString(lastSeen.hourOfDay), toZeroPaddedString(lastSeen.minuteOfHour))
                                        else -> context.getString(StringResources.seen_other_time_at, toZeroPaddedString(lastSeen.dayOfMonth), toZeroPaddedString(lastSeen.monthOfYear), toZeroPaddedString(lastSeen.year), toZeroPaddedString(lastSeen.hourOfDay), toZeroPaddedString(lastSeen.minuteOfHour))
                                    }
                                    visibility = View.VISIBLE
                                }
                            }
                        }

                        setAge(profile.age)
                        // When blocked, the chat component's error handler is cast to
                        // BlockedInputHandler and given -56 together with the fragment's
                        // blockView. Nothing happens if there is no component or handler.
                        if (presenter.hasBlockedError()) {
                            MessengerDi.chatComponent?.conversationErrorHandler?.let { handler ->
                                (handler as BlockedInputHandler).handleError(-56, blockView, presenter)
                            }
                        }
                    }
                }

            }
        } else {
            // This fallback uses -1 counters. Its age of -1 later fails the `age > 0` check, so no
            // user card is prepended.
            presenter.userInfo = UserInfo("", -1, -1, "", -1, "")
        }

        // The same response as initialMessagesResponse. Without data, everything below is skipped,
        // including the hints and the conversation id.
        val response = model.initialMessagesResponse
        if (response.hasData()) {
            val pageData = response.data as GetUserConversationResponseData
            val receivedMessages = pageData.messageList

            if (receivedMessages.size == 0) {
                // An empty conversation has no first message id to keep.
                presenter.cachedText = ""
                presenter.view?.let {
                    (it as ChatFragment).run {
                        // Set to false here, while the non-empty branch sets it from hasLoadMore.
                        enabled = false
                        // Shows the user card followed by a Placeholder item in place of messages.
                        adapter.add(mutableListOf(presenter.userInfo, Placeholder()))
                        val textInputEdt = view?.findViewById<MessageInputView>(ViewIds.textInput)
                        textInputEdt?.hideOverlay()

                        // The `!!` throws if the layout has no restriction view.
                        val chatBlockedInput = view?.findViewById<ChatBlockedInput>(ViewIds.restrion_view)!!

                        // The icebreaker is offered only while the restriction view is hidden.
                        if (chatBlockedInput.visibility != View.VISIBLE) {
                            view?.findViewById<View>(ViewIds.icebreaker)?.let {
                                // Only a ViewStub is inflated. Inflating removes the stub from the
                                // hierarchy, so a later load that finds no ViewStub under this id
                                // does nothing here.
                                if (it is ViewStub) {
                                    val icebreakerView = it.inflate()
                                    // The remote config key depends on the current user's gender
                                    // flag.
                                    val langRawResIdMaleOrFemale = if (Injector.obtainBaseComponent().userStatusManager.isMale) {
                                        "icebreaker_male_texts"
                                    } else {
                                        "icebreaker_female_texts"
                                    }
                                    // Each '|'-separated piece of the remote config value becomes
                                    // one suggestion, so "Hi|Hello" gives two.
                                    val icebreakerData = RemoteConfigManager.getInstance().getString(langRawResIdMaleOrFemale).split("|")
                                    // Taps on a suggestion go to the fragment through
                                    // IcebreakerTextHandler.
                                    val adapter = IcebreakerAdapter(icebreakerData, IcebreakerTextHandler(this@run))
                                    if (icebreakerView != null) {
                                        icebreakerView as ConstraintLayout
                                        // Every view of the icebreaker layout must be present
                                        var missingId = ViewIds.rv_icebreaker
                                        val rvIcebreaker = icebreakerView.findViewById<RecyclerView>(missingId)
                                        var bound = false
                                        if (rvIcebreaker != null) {
                                            missingId = ViewIds.tv_desc1
                                            if (icebreakerView.findViewById<TextView>(missingId) != null) {
                                                missingId = ViewIds.tv_desc2
                                                if (icebreakerView.findViewById<TextView>(missingId) != null) {
                                                    missingId = ViewIds.tv_remove_suggestion
                                                    if (icebreakerView.findViewById<TextView>(missingId) != null) {
                                                        rvIcebreaker.run {
                                                            (layoutManager as? LinearLayoutManager)?.initialPrefetchItemCount = 10
                                                            this.adapter = adapter
                                                        }
                                                        bound = true
                                                    }
                                                }
                                            }
                                        }
                                        // bound stays false if any lookup returned null, and the
                                        // message then carries that view's resource name.
                                        if (!bound) {
                                            throw NullPointerException("Missing required view with ID: " + icebreakerView.resources.getResourceName(missingId))
                                        }
                                    }
                                    // Logged after the inflation attempt, even when inflate
                                    // returned null.
                                    FirebaseTracker.logEvent("messenger_ice_breaker_shown")
                                }
                            }
                        }
                    }
                }
            } else {
                // Hidden messages are dropped before wrapping, but the page-size checks below use
                // the unfiltered list.
                val filteredViewList = receivedMessages.filter { !it.isHideMessage }
                presenter.view?.let {
                    val wrappedMessages = presenter.toWrappedMessageList(filteredViewList)
                    val otherUser = presenter.userInfo
                    // With pageSize 20, receiving 20 messages of which 3 are hidden still counts
                    // as a full page, so more can be loaded.
                    val hasLoadMore = (response.data as GetUserConversationResponseData).messageList.size >= presenter.pageSize
                    (it as ChatFragment).run {
                        // Removing the item animator stops the first bulk insert from animating.
                        view?.findViewById<RecyclerView>(ViewIds.recycler)?.itemAnimator = null
                        val listWithHeaders = wrapWithDateHeaders(wrappedMessages)
                        // The user card goes first only when the whole history fit in one page and
                        // the age is positive.
                        if (!hasLoadMore && otherUser.age > 0) {
                            listWithHeaders.add(0, otherUser)
                        }
                        enabled = hasLoadMore
                        adapter.add(listWithHeaders)
                        // The quick responses follow the messages as one List item; a tap on one sends it.
                        pageData.quickResponses?.takeIf { it.isNotEmpty() }?.let { responses ->
                            quickResponses = responses
                            adapter.add(listOf(responses))
                            // Without a chat component, no subscription is made. Otherwise it is
                            // held in the fragment's disposables.
                            MessengerDi.chatComponent?.let { component ->
                                disposables.add(component.quickResponseObservableProvider.get().subscribe(QuickResponseConsumer<Any>(this)))
                            }
                        }
                        // Jumps to the newest item, whether that is the last message or the quick
                        // responses. The `!!` throws if the recycler is missing.
                        view?.findViewById<RecyclerView>(ViewIds.recycler)!!.scrollToPosition(adapter.itemCount - 1)
                        view?.findViewById<MessageInputView>(ViewIds.textInput)?.run {
                            hideOverlay()
                        }
                    }
                }
                // This branch guarantees a non-empty list, so first() cannot throw. Hidden
                // messages count here too.
                val firstMessage = (response.data as GetUserConversationResponseData).messageList.first()
                presenter.cachedText = firstMessage.id
                val hasCanSendPhoto = (response.data as GetUserConversationResponseData).canSendPhoto()
                if (hasCanSendPhoto) {
                    (presenter.view as ChatFragment?)?.showSendingPhotoAvailable(false)
                }
            }

            // Read only after the list is built; it decides below whether the open-mail input is
            // set up.
            val openMailInput = (response.data as GetUserConversationResponseData).isOpenMail

            // No hint is shown when the presenter has a send error.
            val hasError = presenter.hasSendError
            val videoCallState = presenter.videoCallState
            if (!hasError) {
                // The preferences are backed by the messenger component's context.
                val appCompatActivity = (MessengerDi.accessor.getComponent() as MessengerComponentImpl).context
                val hintPreferences = OpenMailHintPreferences(appCompatActivity)

                // The video call tip is shown once, as tracked by its preference. On the load
                // where it shows, the open-mail setup and hint are skipped.
                if (videoCallState == 4 && !(hintPreferences.hintVideoCallAlreadyShown().get() as Boolean)) {
                    (presenter.view as ChatFragment?)?.showHandshakeRequiredTip()
                    hintPreferences.hintVideoCallAlreadyShown().put(true)
                } else if (openMailInput) {

                    (presenter.view as ChatFragment?)?.run {
                        // The open-mail setup runs on every load with isOpenMail, even after its
                        // hint has already been shown.
                        val textInput = view?.findViewById<MessageInputView>(ViewIds.textInput)
                        textInput?.run {
                            (findViewById<ViewStub>(ViewIds.stub_open_mail))?.run {
                                inflate()
                            }
                            // A tap on the dummy view goes to the shared TooltipClickListener.
                            findViewById<View>(ViewIds.v_dummy)?.setOnClickListener(TooltipClickListener.INSTANCE)
                            findViewById<Space>(ViewIds.space_camera_position)?.visibility = View.VISIBLE
                        }


                    }
                    // The open-mail hint is shown once, as tracked by its own preference.
                    if (!(hintPreferences.hintAlreadyShown().get() as Boolean)) {
                        (presenter.view as ChatFragment?)?.run {
                            val textInput = view?.findViewById<MessageInputView>(ViewIds.textInput)
                            textInput?.run {
                                (findViewById<ViewStub>(ViewIds.stub_open_mail))?.run {
                                    inflate()
                                }
                                val context = context

                                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.let { inputManager ->
                                    findViewById<EmojiEditText>(ViewIds.et_input)?.let {
                                        inputManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                                    }
                                }
                                // Waits 300 ms, then passes the result to HintTipConsumer on the
                                // main thread. Errors go to IgnoreErrorConsumer.
                                Single.timer(300L, TimeUnit.MILLISECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(HintTipConsumer(this), IgnoreErrorConsumer.INSTANCE)
                            }
                        }
                        // Marked as shown right after scheduling, before the delayed tip actually
                        // appears.
                        hintPreferences.hintAlreadyShown().put(true)
                    }
                }
            }

            // The id is taken from md5 only if none is set yet, and is also written to the
            // userMd5Provider's name.
            if (presenter.conversationId == null && (response.data as GetUserConversationResponseData).md5 != null) {
                presenter.conversationId = (response.data as GetUserConversationResponseData).md5
                MessengerDi.chatComponent?.userMd5Provider?.let {
                    it.name = presenter.conversationId
                }
            }
        }
    }
}
