/*
 * Handles the ResetPasswordResponse of a resend request for the bound PasswordEntryPresenter. With
 * no error, it opens a Material dialog on ForgottenPasswordActivity saying the email was resent.
 * With an error, it shows unexpected_error on the view.
 */
package pl.privozo.sympatia.settings.passwords.presenters

import androidx.appcompat.app.AppCompatActivity
import app.shared.core.settings.R
import app.settings.password.reset.PasswordEntryPresenter
import app.dialog.BaseMaterialDialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.privozo.sympatia.api.model.response.Responses
import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView
import pl.privozo.sympatia.settings.passwords.reset.ForgottenPasswordActivity

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ResendRequestSucceededHandler(presenter: PasswordEntryPresenter?) : FunctionReferenceImpl(1, presenter,
        PasswordEntryPresenter::class.java, "onResendRequestSucceded",
        "onResendRequestSucceded(Lpl/privozo/sympatia/api/model/response/Responses\$ResetPasswordResponse;)V", 0),
        Function1<Responses.ResetPasswordResponse, Unit> {

    override operator fun invoke(response: Responses.ResetPasswordResponse) {
        val presenter = receiver as PasswordEntryPresenter
        if (!response.hasError()) {
            // The presenter's view must be a ForgottenPasswordActivity here, because the dialog
            // needs an activity and its resources.
            val activity: AppCompatActivity = presenter.view as ForgottenPasswordActivity
            val resources = activity.resources
            val builder = MaterialDialog.Builder(activity)
            // The shared styling is applied to the builder before the title, content and button
            // are set, and show() then builds and displays the dialog in one step.
            BaseMaterialDialogFragment.createBuilder(resources, builder)
            builder.positiveText(R.string.ok)
            builder.title(R.string.forgotten_email_resent)
            builder.content(R.string.forgotten_email_resent_body)
            builder.show()
        } else {
            RuntimeException("Error from server")
            (presenter.view as BaseAnimatedActivityView).showError(R.string.unexpected_error)
        }
    }
}
