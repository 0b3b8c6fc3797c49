package pl.privozo.sympatia.settings.activity;

import app.lib.core.base.BaseFragment;
import app.lib.core.settings.SettingsStrings;
import app.lib.core.settings.fragment.AboutFragment;

public class AboutActivity extends AbstractSettingsActivity {

    @Override
    public BaseFragment getFragment() {
        // A new fragment with no arguments is returned on each call.
        return new AboutFragment();
    }

    @Override
    public int getToolbarTitle() {
        return SettingsStrings.about_about;
    }
}
