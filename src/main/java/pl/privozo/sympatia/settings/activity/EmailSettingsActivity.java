/*
 * Shows NotificationsSettingsFragment under the email settings title, handing it the builder's
 * argument bundle with nothing added.
 */
package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.builder.FragmentBuilder;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.NotificationsSettingsFragment;

public class EmailSettingsActivity extends AbstractSettingsActivity {

    @Override
    public BaseFragment getFragment() {
        FragmentBuilder builder = new NotificationsSettingsFragment.Builder();
        NotificationsSettingsFragment fragment = new NotificationsSettingsFragment();
        // Same fragment as PushSettingsActivity with the same untouched arguments, so from here
        // the two screens differ only in title.
        fragment.setArguments(builder.args());
        return fragment;
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.title_activity_email_settings;
    }
}
