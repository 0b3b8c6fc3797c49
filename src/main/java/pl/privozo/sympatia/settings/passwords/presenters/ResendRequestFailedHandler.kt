/*
 * Shows unexpected_error on the bound PasswordEntryPresenter's view when a resend fails. The view
 * must be a BaseAnimatedActivityView, and the throwable is not read.
 */
package pl.privozo.sympatia.settings.passwords.presenters

import app.shared.core.settings.R
import app.settings.password.reset.PasswordEntryPresenter
import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ResendRequestFailedHandler(presenter: PasswordEntryPresenter?) : FunctionReferenceImpl(1, presenter,
        PasswordEntryPresenter::class.java, "onResetFailed",
        "onResetFailed(Ljava/lang/Throwable;)V", 0),
        Function1<Throwable, Unit> {

    /**
     * The signature names onResetFailed, and the body matches ResetRequestFailedHandler exactly.
     */
    override operator fun invoke(throwable: Throwable) {
        ((receiver as PasswordEntryPresenter).view as BaseAnimatedActivityView).showError(R.string.unexpected_error)
    }
}
