/*
 * Consumer that fills the push-notification screen once settings load. It receives an array of two
 * responses and takes push settings from the first into fragment.pushSettings and four checkboxes.
 * It takes email settings from the second into fragment.emailSettings and the email checkbox, then
 * hides the progress bar.
 */
package app.settings.fragments;

import app.util.PhotoResponses;
import pl.privozo.sympatia.api.model.NotificationsSettings;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import io.reactivex.rxjava3.functions.Consumer;

public final class NotificationSettingsLoadHandler implements Consumer {
    public final PushNotificationsFragment fragment;

    public NotificationSettingsLoadHandler(PushNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        Responses.NotificationSettingsResponse[] notificationSettingsResponseArr = (Responses.NotificationSettingsResponse[]) o;
        // Element 0 is read with no checks, so it and its result must be present and its data must
        // be a NotificationsSettings.
        this.fragment.pushSettings = (NotificationsSettings) notificationSettingsResponseArr[0].getResult().getData();
        this.fragment.newMessageCheckbox.setChecked(this.fragment.pushSettings.isNewMessageSet());
        this.fragment.favoriteCheckbox.setChecked(this.fragment.pushSettings.isNewFavoriteSet());
        this.fragment.bingoCheckbox.setChecked(this.fragment.pushSettings.isNewBingoMatchSet());
        this.fragment.profileViewCheckbox.setChecked(this.fragment.pushSettings.isNewProfileVisitSet());
        Response response = notificationSettingsResponseArr[1];
        // A null, result-less or failed second response leaves the email checkbox as it was and is
        // passed to validateDialogError instead.
        if (response != null && response.getResult() != null && response.getResult().isSuccess()) {
            this.fragment.emailSettings = (NotificationsSettings) response.getResult().getData();
            this.fragment.emailCheckbox.setChecked(this.fragment.emailSettings.isNewMessageSet());
        } else {
            PhotoResponses.validateDialogError(response);
        }
        // Runs after either branch.
        this.fragment.hideProgressBar();
        this.fragment.unusedFlag = true;
    }
}
