/*
 * Supplies the privacy screen to the shared settings base: a new PrivacySettingsFragment as
 * content and settings_privacy as the toolbar title.
 */
package pl.privozo.sympatia.settings.activity;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.PrivacySettingsFragment;

public class PrivacySettingsActivity extends AbstractSettingsActivity {
    @Override
    public BaseFragment getFragment() {
        return new PrivacySettingsFragment();
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.settings_privacy;
    }
}
