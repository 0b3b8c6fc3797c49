/*
 * Handles the ResetPasswordResponse of a password-reset request for the bound
 * PasswordEntryPresenter, whose view must be a ForgottenPasswordActivity. An error puts the
 * user-doesn't-exist message on the login field of the visible ResetPasswordFragment. Otherwise
 * the returned email is stored on the presenter, and a PasswordCheckMailFragment carrying that
 * email slides into the container.
 */
package pl.privozo.sympatia.settings.passwords.presenters

import app.di.CoreComponentImpl
import app.di.Injector
import app.shared.core.settings.R
import app.settings.password.reset.PasswordEntryPresenter
import app.settings.changepassword.PasswordCheckMailFragment
import app.settings.changepassword.ResetPasswordFragment
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.settings.passwords.reset.ForgottenPasswordActivity

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ResetRequestSucceededHandler(presenter: PasswordEntryPresenter?) : FunctionReferenceImpl(1, presenter,
        PasswordEntryPresenter::class.java, "onResetRequestSucceded",
        "onResetRequestSucceded(Lpl/privozo/sympatia/api/model/response/Responses\$ResetPasswordResponse;)V", 0),
        Function1<Responses.ResetPasswordResponse, Unit> {

    override operator fun invoke(response: Responses.ResetPasswordResponse) {
        val presenter = receiver as PasswordEntryPresenter
        if (response.hasError()) {
            // Every step here is null-safe, so a missing component or context falls back to empty
            // text rather than failing.
            val message = Injector.obtainBaseComponent()
                    ?.context
                    ?.getString(R.string.forgotten_pass_user_doesnt_exit) ?: ""
            val activity = presenter.view as ForgottenPasswordActivity
            // The fragment is found by the activity's current tag. If it is not a
            // ResetPasswordFragment, no error is shown.
            val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag)
            if (fragment is ResetPasswordFragment) {
                (fragment.`_$_findCachedViewById`(R.id.til_login_wrapper) as TextInputLayout?)?.error = message
            }
        } else {
            val email = response.data?.email ?: ""
            // Stored on the presenter before the screen changes, so the presenter holds the
            // address the server returned.
            presenter.email = email
            val activity = presenter.view as ForgottenPasswordActivity
            // The animations are set on the transaction before replace so that they apply to it.
            val transaction = activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left)
            // The new fragment takes the activity's presenter, so its buttons call the presenter.
            val fragment = PasswordCheckMailFragment().apply {
                this.email = email
                this.presenter = activity.presenter
            }
            // Replaces whatever fragment is in container. commit() schedules the change, so the
            // new fragment attaches afterwards rather than immediately.
            transaction.replace(R.id.container, fragment).commit()
        }
    }
}
