/*
 * Shows NotificationsSettingsFragment under the push settings title, with the builder's argument
 * bundle and nothing added to it.
 */
package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.builder.FragmentBuilder;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.NotificationsSettingsFragment;

public class PushSettingsActivity extends AbstractSettingsActivity {

    @Override
    public BaseFragment getFragment() {
        FragmentBuilder builder = new NotificationsSettingsFragment.Builder();
        NotificationsSettingsFragment fragment = new NotificationsSettingsFragment();
        // Set even though the bundle is left unchanged, so the fragment gets the builder's bundle
        // rather than no arguments at all, as it does in NotificationsSettingsActivity.
        fragment.setArguments(builder.args());
        return fragment;
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.title_activity_push_settings;
    }
}
