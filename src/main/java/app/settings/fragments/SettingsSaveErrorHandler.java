package app.settings.fragments;

import app.resources.drawable2.StringIds;
import s1.f.b0.e.f;

public final class SettingsSaveErrorHandler implements f {
    public final PushNotificationsFragment fragment;

    public SettingsSaveErrorHandler(PushNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object th) {
        // The error itself is ignored, and every failure shows the same save-error message.
        this.fragment.showError(StringIds.settings_saved_error_toast);
    }
}
