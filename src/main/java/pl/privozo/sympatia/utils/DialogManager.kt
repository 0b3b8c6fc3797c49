/*
 * Shows two prompts in turn: a rating prompt at once, whose comment is sent back as feedback with
 * the device model, OS release and app version, and then, 800 ms later, a remotely driven dialog.
 * init must run first, because it sets the lateinit helpers and request factory; touching them
 * earlier throws UninitializedPropertyAccessException. The remote dialog is kept in dialog so that
 * dismissDialog and scheduleDelayedDialogCheck can close it later. Both delayed blocks use
 * Handler(), so they must be called on a thread that has a Looper.
 */
package pl.privozo.sympatia.utils

import android.content.Context
import android.os.Build
import android.os.Handler
import com.afollestad.materialdialogs.MaterialDialog
import ck.UserStatusManager
import kj.RateDialogManager
import pl.privozo.sympatia.BuildConfig
import pl.privozo.sympatia.api.ReactiveRequestFactory

/**
 * Class to manage dialog types which need to be shown
 */
class DialogManager(private val context: Context, private val userStatusManager: UserStatusManager) {

    private lateinit var reactiveRequestFactory: ReactiveRequestFactory

    /**
     * Helper created with false; it is the one passed into showDialogForUser and told to schedule
     * checks.
     */
    private lateinit var remoteDialogHelper: RemoteDialogHelper

    /**
     * Helper created with true; it shows the dialog only in debug builds.
     */
    private lateinit var debugRemoteDialogHelper: RemoteDialogHelper

    /**
     * Last remote dialog returned by a helper, or null if none has been shown yet.
     */
    private var dialog: MaterialDialog? = null

    private var rateDialog: MaterialDialog? = null

    /**
     * Should be called before usage of DialogManager
     */
    fun init(reactiveRequestFactory: ReactiveRequestFactory) {
        RateDialogManager.getInstance().init()
        // Two helpers that differ only in the flag; the build type picks which one shows the
        // dialog.
        remoteDialogHelper = RemoteDialogHelper(context, userStatusManager, false)
        debugRemoteDialogHelper = RemoteDialogHelper(context, userStatusManager, true)

        this.reactiveRequestFactory = reactiveRequestFactory
    }

    /**
     * Show the dialogs if possible
     */
    fun showIfIsPossible(dialogsShownOnCurrentUserEdition: Int) {
        val deviceModel: String = Build.MODEL
        val osVersion: String = Build.VERSION.RELEASE
        val appVersion = BuildConfig.VERSION_NAME
        RateDialogManager.getInstance().let {
            rateDialog = it.showRateDialog(context) { comment ->
                reactiveRequestFactory.sendFeedback(comment, osVersion, appVersion, deviceModel)
            }
        }
        // Delay for a while to for user to see the container
        Handler().postDelayed({
            val remoteDialog = if (BuildConfig.DEBUG) {
                debugRemoteDialogHelper
            } else {
                remoteDialogHelper
            }
            // A null result leaves any earlier dialog reference in place, so dismiss calls still
            // target that older one.
            remoteDialog.showDialogForUser(remoteDialogHelper,
                dialogsShownOnCurrentUserEdition,
                onPositive = {
                    dismissDialog(false)
                },
                onNeutral = {
                    dismissDialog(true)
                })
                ?.let {
                    dialog = it
                }
        }, 800)
    }

    /**
     * Delay for a while to for user to see the container
     */
    fun scheduleDelayedDialogCheck() {
        Handler().postDelayed({
            // Runs 200 ms after the call and acts only while a dialog is visible; the check is
            // scheduled before the dialog is dismissed.
            if (dialog != null && dialog?.isShowing == true) {
                remoteDialogHelper.scheduleDelayedDialogCheck()
                dialog?.dismiss()
            }
        }, 200)
    }

    /**
     * Dismisses the dialog with an optional never again call
     */
    fun dismissDialog(neverAgain: Boolean) {
        // Both helpers are marked so that the choice holds in debug and release builds alike.
        if (neverAgain) {
            remoteDialogHelper.neverShowAgain()
            debugRemoteDialogHelper.neverShowAgain()
        }
        // Does nothing when no remote dialog has been stored.
        dialog?.dismiss()
    }
}
