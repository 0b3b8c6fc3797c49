/*
 * Reports the outcome of an e-mail change request as a snack bar on the given NavigationActivity.
 */
package app.navigation.session;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.functions.BiConsumer;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.menu.NavigationActivity;

/*
 * Shows whether changing the e-mail address succeeded.
 */
public final class EmailChangeConsumer implements BiConsumer<Responses.@Nullable EmptyResponse, @Nullable Throwable> {

    public final NavigationActivity activity;

    @Override
    public final void accept(final Responses.EmptyResponse response, final Throwable throwable) {
        final NavigationActivity navigationActivity = activity;
        if (throwable == null && (response == null || !response.isSuccess())) {
            // response error
            navigationActivity.showSnackBarMessage(R.string.settings_email_not_changed, false);
        } else if (throwable == null) {
            navigationActivity.emailActivated = true;
            navigationActivity.showSnackBarMessage(R.string.settings_email_changed, false);
        }
        if (throwable != null) {
            navigationActivity.showSnackBarMessage(R.string.settings_email_not_changed, false);
        }
    }

    public EmailChangeConsumer(final NavigationActivity activity) {
        this.activity = activity;
    }

}
