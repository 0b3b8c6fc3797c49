/*
 * Supplies the main settings screen to the shared settings base: a new SettingsFragment as content
 * and navigation_menu_settings as title.
 */
package pl.privozo.sympatia.settings.activity;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.SettingsFragment;

public class SettingsActivity extends AbstractSettingsActivity {
    @Override
    public BaseFragment getFragment() {
        return new SettingsFragment();
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.navigation_menu_settings;
    }
}
