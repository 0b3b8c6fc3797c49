/*
 * Hosts the main tabbed navigation screen and routes tab selections, deep links, blocked-account
 * actions and list clicks to modules or other activities. onCreate has to run first, because it
 * builds the RemoteDialogController that onTabSelected and handleDeepLink use later, and it
 * restarts the rating timer. Each tab selection prepares an optional rate dialog, schedules a
 * remote dialog check, runs the tab's module and broadcasts the user counters on the event bus.
 * Deep links arriving through onNewIntent are matched against action strings. They may also carry
 * an email activation token, which is held in pendingEmailToken and sent by activatePendingEmail.
 */
package pl.privozo.sympatia.main.menu

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.widget.Button

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.afollestad.materialdialogs.MaterialDialog

import java.util.concurrent.TimeUnit

import pl.privozo.sympatia.R
import pl.privozo.sympatia.api.model.User
import pl.privozo.sympatia.base.enums.ListType
import pl.privozo.sympatia.iap.ui.IapActivity_
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity_
import pl.privozo.sympatia.main.premium.activities.PaymentWebviewActivity_
import pl.privozo.sympatia.main.profile.EditPhotosActivity_
import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity_
import pl.privozo.sympatia.settings.SuspendActivity_
import pl.privozo.sympatia.settings.activity.ContactActivity_
import pl.privozo.sympatia.settings.activity.PrivacySettingsActivity_
import pl.privozo.sympatia.settings.activity.SettingsActivity_
import pl.privozo.sympatia.views.UserAccountStatusBar

import app.analytics.firebase.FirebaseTracker
import app.conversation.filter.ui.ConversationListFragment
import app.conversation.navigation.NavigationMarker
import app.di.AppComponentImpl
import app.di.Injector
import app.di.AppComponentHolder
import app.events.values.FourIntegers
import app.ui.bingo.contract.BingoProfileDetailContract
import app.weltelix.UserListViewContract
import app.intents.ActivityIntents
import app.picker.view.PickerListener
import app.resources.drawable2.ViewIds
import app.resources.strings.ErrorLogConsumer
import app.resources.strings.TimerHolder
import app.resources.strings.SurveyRepository
import app.resources.strings.TimerTickConsumer
import app.remoteconfig.RemoteConfigManager
import app.dialog.PositiveButtonListener
import app.navigation.session.EmailChangeConsumer
import app.navigation.navigator.NavigatorProvider
import app.util.DialogConfig
import app.util.RemoteDialogController
import app.util.RemoteDialogTask

import unnamed.MultiActionClickListener
import unnamed.VideoPreviewClickListener

open class NavigationActivity : NavigationBaseActivity(),
        PositiveButtonListener,
        NavigatorProvider,
        UserListViewContract,
        BingoProfileDetailContract,
        UserAccountStatusBar.BlockedButtonActionListener,
        ConversationListFragment.WelteLixClickListener,
        NavigationMarker,
        PickerListener {

    /**
     * Created in onCreate. As a lateinit property, it throws if read before then.
     */
    lateinit var dialogManager: RemoteDialogController

    /**
     * The intent this activity was created with, saved in onCreate; onNewIntent does not replace
     * it.
     */
    lateinit var launchIntent: Intent

    /**
     * Token cut from the last path segment of an email activation link in onNewIntent.
     */
    private var pendingEmailToken: String? = null
    /**
     * When true, activatePendingEmail sends nothing. It is exposed to Java as a plain field.
     */
    @JvmField var emailActivated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogManager = RemoteDialogController(this, userStatusManager)
        val requestFactory = reactiveRequestFactory

        // Restarts the rating timer
        val surveyRepository = SurveyRepository.INSTANCE
        // Old subscriptions are cleared first, so after each onCreate only the new one-minute
        // timer remains in this container.
        surveyRepository.disposables.clear()
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
        // After one minute, TimerTickConsumer receives the tick on the io scheduler, and any error
        // goes to ErrorLogConsumer.
        surveyRepository.disposables.add(
                io.reactivex.rxjava3.core.Single.timer(1L, TimeUnit.MINUTES)
                        .subscribeOn(scheduler)
                        .observeOn(scheduler)
                        .subscribe(TimerTickConsumer<Any>(surveyRepository), ErrorLogConsumer.instance))
        surveyRepository.settings.getBoolean("android_rating_mechanism_enabled")

        // The two DialogConfig helpers differ only in their last flag; the one built with true is
        // stored as the debug helper.
        dialogManager.remoteDialogHelper = DialogConfig(dialogManager.context, dialogManager.userStatusManager, false)
        dialogManager.debugRemoteDialogHelper = DialogConfig(dialogManager.context, dialogManager.userStatusManager, true)
        // requestFactory must be set here before any tab selection, because the feedback call in
        // onTabSelected reads it from the controller.
        dialogManager.requestFactory = requestFactory

        launchIntent = intent
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val searchForSpecificUserByUsername = menu.findItem(R.id.action_search_for_specific_user_by_username)
        // Both items are hidden each time the menu is prepared, and a missing item is skipped.
        if (searchForSpecificUserByUsername != null && searchForSpecificUserByUsername.isVisible) {
            searchForSpecificUserByUsername.isVisible = false
        }
        val addPhoto = menu.findItem(R.id.action_show_after_registration_add_photo_view)
        if (addPhoto != null && addPhoto.isVisible) {
            addPhoto.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    open fun showPaymentsScreen() {
        // A remote config flag selects the in-app store screen. Otherwise the payment web view
        // opens with a title, payment headers and its URL as extras.
        if (RemoteConfigManager.getInstance().getBoolean("android_use_store_payments")) {
            IapActivity_.IntentBuilder(this).start()
        } else {
            val builder = PaymentWebviewActivity_.PaymentWebviewActivityBuilder(this)
            builder.get().putExtra("title", "Payments")
            builder.paymentHeaders(true)
            builder.get().putExtra("url", "https://payments.app.example/android")
            startActivity(builder.get())
        }
    }

    override fun showProfileDetail(listType: ListType, userPosition: Int, users: ArrayList<User>, clickSourcePage: String, gaClickSourcePage: String, isStartedFromBingoMatch: Boolean) {
        (AppComponentHolder.instance.component as AppComponentImpl).userProvider.get().users = users

        val builder = ProfilesDetailsActivity_.IntentBuilder(this)
        builder.get().putExtra("listType", listType)
        builder.get().putExtra("parentView", clickSourcePage)
        builder.get().putExtra("userPosition", userPosition)
        builder.get().putExtra("gaSource", gaClickSourcePage)
        builder.get().putExtra("boolean isStartedFromBingoMatch;", isStartedFromBingoMatch)
        // Started for a result under request code 433.
        builder.startForResult(433)
    }

    override fun handleBlockedButtonAction(action: UserAccountStatusBar.Action) {
        // Actions are compared by identity, and any other action does nothing.
        when {
            action === UserAccountStatusBar.Action.EDIT_PHOTO -> EditPhotosActivity_.IntentBuilder_(this).start()
            action === UserAccountStatusBar.Action.EDIT_PROFILE -> EditProfileActivity_.IntentBuilder(this).start()
            action === UserAccountStatusBar.Action.CONTACT -> ContactActivity_.ContactIntentBuilder(this).start()
            action === UserAccountStatusBar.Action.ACTIVE_ACCOUNT -> SuspendActivity_.SuspendActivityIntentBuilder(this).start()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep link routing runs first, then the same URI is checked for an email activation path.
        handleDeepLink(intent)
        intent.data?.let {
            if (it.toString().contains("/settings/email-activate/")) {
                // The token is whatever follows the last slash; for example,
                // .../settings/email-activate/abc123 gives abc123.
                pendingEmailToken = it.toString().substring(it.toString().lastIndexOf('/') + 1)
                activatePendingEmail()
            }
        }
    }

    open fun activatePendingEmail() {
        pendingEmailToken?.let {
            // Nothing is sent when no token is pending or emailActivated is already true. The
            // request's subscription joins subscriptions, and its result goes to
            // EmailChangeConsumer.
            if (!emailActivated) {
                subscriptions.add(reactiveRequestFactory.activateEmail(it).subscribe(EmailChangeConsumer(this)))
            }
        }
    }

    override fun onTabSelected(tabNumber: Int, refreshPage: Boolean): Boolean {
        val controller = dialogManager
        val model = Build.MODEL
        val release = Build.VERSION.RELEASE
        val context = controller.context
        // Captures the device model and OS release so that feedback from the negative button sends
        // them along with the comment.
        val feedbackCall = { comment: String -> controller.requestFactory.sendFeedback(comment, release, "5.0.3645-BUILD-", model) }

        // Prepares the rate-app dialog when it is due
        val rateDialogBuilder = TimerHolder(context)
        val settings = rateDialogBuilder.timer
        // The rate dialog is built only when the preference under the timer's key holds true; a
        // missing key counts as false.
        val showRateDialog = settings.prefs.getBoolean(settings.possibleKey, false)
        var dialog: MaterialDialog? = null
        if (showRateDialog) {
            val builder = MaterialDialog.Builder(rateDialogBuilder.context)
            val group = LayoutInflater.from(rateDialogBuilder.context).inflate(R.layout.rate_dialog, null) as ViewGroup
            TransitionManager.beginDelayedTransition(group, TransitionSet().addTransition(ChangeBounds()))
            builder.customView(group, true)
            // autoDismiss(false) and setCancelable(false) keep the dialog open until one of its
            // three button listeners, each of which is given the dialog, acts on it.
            builder.autoDismiss(false)
            val positiveButton = group.findViewById<Button>(ViewIds.btn_rate_positive)
            val negativeButton = group.findViewById<Button>(ViewIds.btn_rate_negative)
            val cancelButton = group.findViewById<Button>(ViewIds.btn_rate_cancel)
            dialog = builder.build()
            dialog.setCancelable(false)
            cancelButton.setOnClickListener(MultiActionClickListener(9, rateDialogBuilder, dialog))
            positiveButton.setOnClickListener(MultiActionClickListener(10, rateDialogBuilder, dialog))
            negativeButton.setOnClickListener(VideoPreviewClickListener(3, rateDialogBuilder, feedbackCall, dialog))
        }
        // Assigned on every tab selection, so when the flag is false, a previously built dialog is
        // replaced by null.
        controller.rateDialog = dialog
        // The remote dialog check runs 800 ms later on the looper of the calling thread, after the
        // tab's module has been started below.
        Handler().postDelayed(RemoteDialogTask(controller, tabNumber), 800L)

        // A number other than the five constants starts no module, but the counters are still
        // posted and true is returned.
        when (tabNumber) {
            MEET_THEIRS -> {
                runModule(MenuPosition.MEET_THEIRS)
            }
            BINGO -> {
                runModule(MenuPosition.BINGO)
                FirebaseTracker.logEvent("bingo_open")
            }
            MESSAGES -> runModule(MenuPosition.MESSAGES)
            VISITS -> runModule(MenuPosition.VISITS)
            MORE -> runModule(MenuPosition.MORE)
        }
        // Posts the new visitor, favorite, message and bingo-action counters, in that order, to
        // EventBus subscribers.
        org.greenrobot.eventbus.EventBus.getDefault().post(FourIntegers(userCountersController.newVisitors, userCountersController.newFavorites,
                userCountersController.newMessages, userCountersController.newTotalBingoActions))
        return true
    }

    override fun onWelteLixClicked() {
        runModule(MenuPosition.MEET_THEIRS)
    }

    fun handleDeepLink(intent: Intent) {
        // Only the URI host is examined, and with no data or host nothing happens. Branches are
        // tried in order, and the first action string the host ends with wins.
        intent.data?.host?.let { deepLinkAction ->
            when {
                // Only the close action passes false to dismissDialog; every other branch passes
                // true.
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_close)) -> dialogManager.dismissDialog(false)
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_messenger)) -> {
                    runModule(MenuPosition.MESSAGES)
                    dialogManager.dismissDialog(true)
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_weltelix)) -> {
                    runModule(MenuPosition.MEET_THEIRS)
                    dialogManager.dismissDialog(true)
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_bingo)) -> {
                    runModule(MenuPosition.BINGO)
                    dialogManager.dismissDialog(true)
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_visits)) -> {
                    runModule(MenuPosition.VISITS)
                    dialogManager.dismissDialog(true)
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_more)) -> {
                    runModule(MenuPosition.MORE)
                    dialogManager.dismissDialog(true)
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_favorites)) -> {
                    runModule(MenuPosition.FAVORITES)
                    dialogManager.dismissDialog(true)
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_blacklist)) -> {
                    runModule(MenuPosition.BLACKLIST)
                    dialogManager.dismissDialog(true)
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_privacy)) -> {
                    runModule(MenuPosition.MORE)
                    dialogManager.dismissDialog(true)
                    // Settings starts before privacy settings, so privacy ends up on top and back
                    // returns to settings.
                    SettingsActivity_.SettingsIntentBuilder(this).start()
                    PrivacySettingsActivity_.PrivacyIntentBuilder(this).start()
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_premium)) -> {
                    runModule(MenuPosition.PREMIUM)
                    dialogManager.dismissDialog(true)
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_edit_photos)) -> {
                    EditPhotosActivity_.IntentBuilder_(this).start()
                    dialogManager.dismissDialog(true)
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_edit_edit_profile)) -> {
                    runModule(MenuPosition.EDIT_PROFILE)
                    dialogManager.dismissDialog(true)
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_edit_edit_profile_about)) -> {
                    val builder = EditProfileActivity_.IntentBuilder(this)
                    builder.get().putExtra("showAboutMe", true)
                    builder.start()
                    dialogManager.dismissDialog(true)
                }
                deepLinkAction.endsWith(getString(R.string.remote_dialog_action_premium_promotion)) -> {
                    dialogManager.dismissDialog(true)
                    val settingsIntentProvider = Injector.obtainBaseComponent().settingsIntentProvider
                    // The promotion URL comes from the deep link's url query parameter and is null
                    // when that parameter is absent.
                    val queryParameter = intent.data?.getQueryParameter("url")
                    startActivity((settingsIntentProvider as ActivityIntents).getPromotionPaymentIntent(this, queryParameter))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 432 whose messenger extra is true moves the pager,
        // and it moves it to page 2, the same number as MESSAGES.
        if (resultCode == Activity.RESULT_OK && requestCode == 432 && data?.getBooleanExtra("messenger", false) == true) {
            viewPager.currentItem = 2
        }
    }

    companion object {
        /**
         * Tab numbers as received by onTabSelected.
         */
        private const val MEET_THEIRS = 0
        private const val BINGO = 1
        private const val MESSAGES = 2
        private const val VISITS = 3
        private const val MORE = 4
    }
}
