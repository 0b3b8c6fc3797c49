/*
 * Turns the result of the change-email request into screen updates and analytics events. A
 * successful response with no error hides the form group, shows the success text and logs a
 * success event to Firebase and Google Analytics. A response carrying an ErrorData logs a failure
 * event, then either sets a field error by its code or shows the activity's generic error. A
 * non-null Throwable also shows the generic error.
 */
package settings.changeemail;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.analytics.Analytics;
import app.analytics.firebase.FirebaseTracker;
import app.resources.drawable2.StringIds;
import settings.binding.FragmentChangeEmailBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.settings.email.ChangeEmailActivity;

public final class ChangeEmailResponseHandler<T1, T2> implements BiConsumer<Responses.EmptyResponse, Throwable> {
    public final ChangeEmailActivity activity;

    public ChangeEmailResponseHandler(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Responses.EmptyResponse response, Throwable throwable) {
        if (response != null) {
            // Success needs both the success flag and no ErrorData, so a response flagged
            // successful but carrying an error goes to the else branch.
            if (response.isSuccess() && response.getError() == null) {
                FragmentChangeEmailBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                Group gChangeLayout = binding.gChangeLayout;
                Intrinsics.checkNotNullExpressionValue(gChangeLayout, "binding.gChangeLayout");
                // The form is replaced by the success text.
                gChangeLayout.setVisibility(View.GONE);
                FragmentChangeEmailBinding binding2 = activity.binding;
                Intrinsics.checkNotNull(binding2);
                TextView tvSuccess = binding2.tvSuccess;
                Intrinsics.checkNotNullExpressionValue(tvSuccess, "binding.tvSuccess");
                tvSuccess.setVisibility(View.VISIBLE);
                // Both analytics systems receive a success event, and the failure branch below
                // mirrors this with failure names.
                FirebaseTracker.logEvent("change_mail_success");
                Analytics.logGoogleAnalyticsEvent("UX_Settings", "ClickOnButton", "ChangeMail_Success", null);
            } else {
                ErrorData errorData = response.getError();
                // If the response is unsuccessful but has no ErrorData, nothing is logged or
                // shown.
                if (errorData != null) {
                    FirebaseTracker.logEvent("change_mail_failure");
                    Analytics.logGoogleAnalyticsEvent("UX_Settings", "ClickOnButton", "ChangeMail_Failure", null);
                    // The code decides which field, if any, shows the error. -150 marks the
                    // password field, while -63 and every other code clear both field errors and
                    // call showError. For example, code -63 gives the same screen as code -1.
                    int code = errorData.getCode();
                    switch(code) {
                    case -150:
                        // Wrong password: only the password field shows an error
                        FragmentChangeEmailBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        TextInputLayout tilPassword = binding.tilPassword;
                        Intrinsics.checkNotNullExpressionValue(tilPassword, "binding.tilPassword");
                        tilPassword.setError(activity.getString(StringIds.wrong_password_error_tv));
                        FragmentChangeEmailBinding binding2 = activity.binding;
                        Intrinsics.checkNotNull(binding2);
                        TextInputLayout tilLoginEmail = binding2.tilEmail;
                        Intrinsics.checkNotNullExpressionValue(tilLoginEmail, "binding.tilEmail");
                        tilLoginEmail.setError(null);
                        break;
                    case -63:
                        FragmentChangeEmailBinding binding3 = activity.binding;
                        Intrinsics.checkNotNull(binding3);
                        TextInputLayout tilPassword2 = binding3.tilPassword;
                        Intrinsics.checkNotNullExpressionValue(tilPassword2, "binding.tilPassword");
                        tilPassword2.setError(null);
                        FragmentChangeEmailBinding binding4 = activity.binding;
                        Intrinsics.checkNotNull(binding4);
                        TextInputLayout tilLoginEmail2 = binding4.tilEmail;
                        Intrinsics.checkNotNullExpressionValue(tilLoginEmail2, "binding.tilEmail");
                        tilLoginEmail2.setError(null);
                        // Field errors are cleared first so no earlier validation message stays
                        // beside the generic error.
                        ChangeEmailActivity.showError(activity);
                        break;
                    default:
                        FragmentChangeEmailBinding binding5 = activity.binding;
                        Intrinsics.checkNotNull(binding5);
                        TextInputLayout tilPassword3 = binding5.tilPassword;
                        Intrinsics.checkNotNullExpressionValue(tilPassword3, "binding.tilPassword");
                        tilPassword3.setError(null);
                        FragmentChangeEmailBinding binding6 = activity.binding;
                        Intrinsics.checkNotNull(binding6);
                        TextInputLayout tilLoginEmail3 = binding6.tilEmail;
                        Intrinsics.checkNotNullExpressionValue(tilLoginEmail3, "binding.tilEmail");
                        tilLoginEmail3.setError(null);
                        ChangeEmailActivity.showError(activity);
                    }
                }
            }
        }

        // Checked independently of the response, so a failed request reaching here shows the
        // generic error with no analytics event.
        if (throwable != null) {
            ChangeEmailActivity.showError(activity);
        }

    }
}
