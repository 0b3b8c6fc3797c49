/*
 * Handles the EmptyResponse of a password change for the bound ExtendedPasswordPresenter. A
 * successful response tells the view the password changed and logs a success event. Otherwise it
 * logs a failure event and maps the error code to a field error on BaseChangePasswordFragment.
 */
package pl.privozo.sympatia.settings.passwords.presenters

import app.analytics.Analytics
import app.shared.core.settings.R
import app.settings.password.reset.ExtendedPasswordPresenter
import app.settings.changepassword.BaseChangePasswordFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.privozo.sympatia.api.model.response.Responses

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ChangePasswordSuccessHandler(presenter: ExtendedPasswordPresenter?) : FunctionReferenceImpl(1, presenter,
        ExtendedPasswordPresenter::class.java, "handleChangePasswordSuccess",
        "handleChangePasswordSuccess(Lpl/privozo/sympatia/api/model/response/Responses\$EmptyResponse;)V", 0),
        Function1<Responses.EmptyResponse, Unit> {

    override operator fun invoke(response: Responses.EmptyResponse) {
        val presenter = receiver as ExtendedPasswordPresenter
        // Both branches log under the same category and action, and differ only in the label.
        if (response.isSuccess()) {
            presenter.view.showPasswordChangedSuccessfully()
            Analytics.logGoogleAnalyticsEvent("UX_Settings", "ClickOnButton", "ChangePassword_Success", null)
        } else {
            Analytics.logGoogleAnalyticsEvent("UX_Settings", "ClickOnButton", "ChangePassword_Failure", null)
            val error = response.error
            // -81 goes to the confirmation field, -76 to the old password, and -45, -44 and -43 to
            // the new password. Any other code shows nothing beyond the logged failure. For
            // example, code -44 sets password_has_to_be_different on the new-password field.
            when (error.code) {
                -81 -> (presenter.view as BaseChangePasswordFragment)
                        .showNewPasswordConfirmationError(R.string.new_passwords_differ_error_tv)
                -76 -> (presenter.view as BaseChangePasswordFragment)
                        .showOldPasswordError(R.string.wrong_password_error_tv)
                -45, -44, -43 -> (presenter.view as BaseChangePasswordFragment)
                        .showNewPasswordError(R.string.password_has_to_be_different)
            }
        }
    }
}
