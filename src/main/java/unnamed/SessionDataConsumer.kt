/*
 * Consumes a session data response with one of three behaviours chosen by kind, casting owner and
 * argument to the types that behaviour needs. Kinds 0 and 1 take the push handler as owner,
 * refresh the cached user status from its companion context and release the CountDownLatch passed
 * as argument, so a thread waiting on it can go on. Kind 2 takes a password reset presenter and a
 * username. It then either loads the user, requests the ban reason or shows a connection error.
 */
package unnamed

import app.analytics.Analytics
import app.events.PromotionEventJ
import app.picker.mvp.BaseMvpFragment
import app.prefs.GaTransactionPrefs
import app.push.payload.PushPayload
import app.push.service.PushMessageHandler
import app.resources.drawable2.StringIds
import app.settings.changepassword.SetNewPasswordFragment
import app.settings.password.reset.BanReasonConsumer
import app.settings.password.reset.PasswordResetPresenter
import app.shared.instances.SharedInstanceHolderD
import app.userstatus.UserStatusFields
import app.userstatus.CachedUserStatusManager
import app.util.PhotoResponses
import app.widget.visitedme.VisitedMeWidgetUpdater
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import pl.privozo.sympatia.api.model.response.Responses.GetSessionDataResponse
import pl.privozo.sympatia.userstatus.UserStatusManager
import java.util.concurrent.CountDownLatch

// Session data handlers, selected by kind: 0 and 1 run in the push handler, 2 in the password reset presenter.
class SessionDataConsumer<T>(val kind: Int, val owner: Any, val argument: Any) :
    Consumer<GetSessionDataResponse> {

    override fun accept(response: GetSessionDataResponse) {
        when (kind) {
            0 -> {
                CachedUserStatusManager.getInstance_(PushMessageHandler.companion.context).parseResponse(response)
                // Clears the waiting-for-payment flag now that fresh session data has arrived.
                UserStatusFields(PushMessageHandler.companion.context).waitingForPaymentPush().put(false)
                PhotoResponses.validateDialogError(response)
                val userStatusManager: UserStatusManager = CachedUserStatusManager.getInstance_(PushMessageHandler.companion.context)
                // Marks that the payments-received dialog should be shown.
                userStatusManager.setNeedShowDialogPaymentsReceived(true)

                if ("gmsPlayStoreProd".startsWith("gms")) {
                    val prefs = GaTransactionPrefs((owner as PushMessageHandler).service)
                    // A stored label means a purchase is pending report; it is logged once and
                    // then cleared with put(null), so a later push does not log it again.
                    val label = prefs.gaPaymentLabelBody().getOr(null)
                    if (label != null) {
                        Analytics.logGoogleAnalyticsEvent("Purchase", "ClickOnButton", label, null)
                        prefs.gaPaymentLabelBody().put(null)
                    }
                }

                // A new PushPayload goes out through both post and postSticky, and only afterwards
                // is the latch released.
                SharedInstanceHolderD.getInstance().post(PushPayload())
                SharedInstanceHolderD.getInstance().postSticky(PushPayload())

                (argument as CountDownLatch).countDown()
            }
            // On an error response this kind does nothing, and the latch is left as it is.
            1 -> if (!response.hasError()) {
                EventBus.getDefault().post(PromotionEventJ())
                VisitedMeWidgetUpdater.create().updateWidgets((owner as PushMessageHandler).service)
                CachedUserStatusManager.getInstance_(PushMessageHandler.companion.context).parseResponse(response)
                (argument as CountDownLatch).countDown()
            }
            2 -> {
                // A response without data is treated as a connection failure and shown as a toast.
                if (response.hasData()) {
                    val presenter = owner as PasswordResetPresenter
                    val username = argument as String
                    // A response with data and a non-null error ends here with no visible effect.
                    if (response.error == null) {
                        presenter.userStatusManager.parseResponse(response)
                        presenter.menuBadgeManager.parseResponse(response)
                        // Stores the username the reset was for, after status and badges are
                        // parsed.
                        presenter.credentials.edit().username().put(username).apply()
                        // The view must be a SetNewPasswordFragment here.
                        if (presenter.userStatusManager.currentStatus != UserStatusManager.Status.B) {
                            (presenter.view as SetNewPasswordFragment).loadUser()
                        } else {
                            // Banned account: fetch the ban reason to show it
                            presenter.disposables.add(
                                presenter.requestFactory.getBanReason()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(BanReasonConsumer<Any>(presenter), ErrorConsumer<Any>(2, presenter))
                            )
                        }
                    }
                } else {
                    // The error branch needs only a BaseMvpFragment view.
                    val view = (owner as PasswordResetPresenter).view
                    (view as BaseMvpFragment).showError(StringIds.toast_connection_error)
                }
            }
            else -> throw NullPointerException()
        }
    }

}
