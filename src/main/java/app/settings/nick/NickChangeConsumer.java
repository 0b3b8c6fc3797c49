/*
 * Turns the result of a nick change request into feedback on the ChangeNickActivity: the nick
 * field's error text, a snackbar and analytics events. A successful response clears the field
 * error, shows a confirmation and logs success, while a response carrying an error logs failure
 * and may set a field message.
 */
package app.settings.nick;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.settings.nick.ChangeNickActivity;

import app.analytics.Analytics;
import app.analytics.firebase.FirebaseTracker;
import app.resources.drawable2.StringIds;

import android.util.Log;

import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Handles the nick change result. A null response means the request ended with a throwable; that
 * case is logged as a failure and its message is shown on the field.
 */
public final class NickChangeConsumer<T1, T2> implements BiConsumer<Responses.EmptyResponse, Throwable> {
    public final ChangeNickActivity activity;

    public NickChangeConsumer(ChangeNickActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Responses.EmptyResponse response, Throwable throwable) {
        if (response != null) {
            // Both conditions are needed; a response that is neither successful nor carrying an
            // error falls through both branches and changes nothing on screen.
            if (response.isSuccess() && !response.hasError()) {
                activity.binding.tilNick.setError(null);
                activity.showSnackBarMessage(StringIds.settings_nick_changed, false);
                FirebaseTracker.logEvent("change_nick_success");
                Analytics.logGoogleAnalyticsEvent("UX_Settings",
                        "ClickOnButton",
                        "ChangeNick_Success",
                        null);
            } else if (response.hasError()) {
                FirebaseTracker.logEvent("change_nick_failure");
                Analytics.logGoogleAnalyticsEvent("UX_Settings",
                        "ClickOnButton",
                        "ChangeNick_Failure",
                        null);
                // Only codes -70 and -75 set a field message, choosing the username-exists and
                // username-limit texts; any other code is logged as a failure but shows no message
                // on the field.
                switch (response.getError().getCode()) {
                    case -70:
                        activity.binding.tilNick.setError(activity.getString(StringIds.settings_error_username_exists));
                        break;
                    case -75:
                        activity.binding.tilNick.setError(activity.getString(StringIds.settings_error_username_limit_reached));
                        break;
                }
            }
        } else if (throwable != null) {
            // The request failure is logged with its stack trace, and the throwable's localized
            // message becomes the field error.
            Log.e("NickChangeConsumer", "Nick change request failed", throwable);
            activity.binding.tilNick.setError(throwable.getLocalizedMessage());
        }
    }
}
