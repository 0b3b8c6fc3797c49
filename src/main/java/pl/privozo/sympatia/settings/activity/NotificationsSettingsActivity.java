package pl.privozo.sympatia.settings.activity;

import app.lib.core.base.BaseFragment;
import app.lib.core.settings.SettingsStrings;
import app.lib.core.settings.fragment.NotificationsSettingsFragment;

public class NotificationsSettingsActivity extends AbstractSettingsActivity {

    @Override
    public BaseFragment getFragment() {
        // A fresh fragment with no arguments is made on each call.
        return new NotificationsSettingsFragment();
    }

    @Override
    public int getToolbarTitle() {
        return SettingsStrings.settings_notifications;
    }
}
