/*
 * Supplies the notification settings screen's toolbar title resource and content fragment to
 * AbstractSettingsActivity.
 */
package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.builder.FragmentBuilder;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.NotificationsSettingsFragment;

public class NotificationSettingsActivity extends AbstractSettingsActivity {

    @Override
    public int getToolbarTitle() {
        return StringIds.settings_notifications;
    }

    @Override
    public BaseFragment getFragment() {
        int defaultFlags = NotificationsSettingsFragment.NONE;
        FragmentBuilder builder = new NotificationsSettingsFragment.Builder();
        NotificationsSettingsFragment fragment = new NotificationsSettingsFragment();
        // A new fragment is built on each call and given the builder's argument bundle before it
        // is returned.
        fragment.setArguments(builder.args());
        return fragment;
    }
}
