/*
 * Supplies a NotificationsSettingsFragment with no arguments set, unlike the email and push
 * screens, which pass a builder's bundle.
 */
package pl.privozo.sympatia.settings.activity;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.NotificationsSettingsFragment;

public class NotificationsSettingsActivity extends AbstractSettingsActivity {

    @Override
    public BaseFragment getFragment() {
        return new NotificationsSettingsFragment();
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.settings_notifications;
    }
}
