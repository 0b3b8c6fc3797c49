/*
 * Sends a failed password reset on the bound PasswordResetPresenter to its view as the
 * connection-error message. The view must be a BaseMvpFragment, and the throwable is not read.
 */
package pl.privozo.sympatia.settings.passwords.presenters

import app.picker.mvp.BaseMvpFragment
import app.shared.core.settings.R
import app.settings.password.reset.PasswordResetPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ResetPasswordErrorHandler(presenter: PasswordResetPresenter?) : FunctionReferenceImpl(1, presenter,
        PasswordResetPresenter::class.java, "handleChangePasswordError",
        "handleChangePasswordError(Ljava/lang/Throwable;)V", 0),
        Function1<Throwable, Unit> {

    /**
     * The signature names handleChangePasswordError, but the receiver here is a
     * PasswordResetPresenter.
     */
    override operator fun invoke(throwable: Throwable) {
        ((receiver as PasswordResetPresenter).view as BaseMvpFragment).showError(R.string.toast_connection_error)
    }
}
