/*
 * Error consumer for saving settings: it ignores the error value and asks the
 * PushNotificationsFragment to show the settings-saved-error message.
 */
package app.settings.fragments;

import app.resources.drawable2.StringIds;
import io.reactivex.rxjava3.functions.Consumer;

public final class SettingsSaveErrorHandler implements Consumer {
    public final PushNotificationsFragment fragment;

    public SettingsSaveErrorHandler(PushNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object th) {
        this.fragment.showError(StringIds.settings_saved_error_toast);
    }
}
