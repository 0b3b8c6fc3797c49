/*
 * Sends a failed password change on the bound ExtendedPasswordPresenter to its view as the
 * connection-error message, whatever the throwable was.
 */
package pl.privozo.sympatia.settings.passwords.presenters

import app.picker.mvp.BaseMvpFragment
import app.shared.core.settings.R
import app.settings.password.reset.ExtendedPasswordPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ChangePasswordErrorHandler(presenter: ExtendedPasswordPresenter?) : FunctionReferenceImpl(1, presenter,
        ExtendedPasswordPresenter::class.java, "handleChangePasswordError",
        "handleChangePasswordError(Ljava/lang/Throwable;)V", 0),
        Function1<Throwable, Unit> {

    /**
     * The presenter's view must be a BaseMvpFragment, and any other view type makes the cast
     * throw.
     */
    override operator fun invoke(throwable: Throwable) {
        ((receiver as ExtendedPasswordPresenter).view as BaseMvpFragment).showError(R.string.toast_connection_error)
    }
}
