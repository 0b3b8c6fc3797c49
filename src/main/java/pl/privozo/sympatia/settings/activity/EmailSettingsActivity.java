package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.builder.FragmentBuilder;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.lib.core.settings.fragment.EmailSettingsFragment;

public class EmailSettingsActivity extends AbstractSettingsActivity {

    @Override
    public BaseFragment getFragment() {
        // The fragment receives the builder's bundle as its arguments. Nothing is added to that
        // bundle here.
        FragmentBuilder builder = new EmailSettingsFragment.Builder();
        EmailSettingsFragment fragment = new EmailSettingsFragment();
        fragment.setArguments(builder.args());
        return fragment;
    }

    @Override
    public int getToolbarTitle() {
        // The title is a resource id, not text.
        return StringIds.title_activity_email_settings;
    }
}
