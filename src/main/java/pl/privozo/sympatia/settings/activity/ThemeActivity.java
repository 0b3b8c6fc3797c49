/*
 * Supplies the theme screen to the shared settings base: a new ThemeFragment as content and the
 * theme string as title.
 */
package pl.privozo.sympatia.settings.activity;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.ThemeFragment;

public class ThemeActivity extends AbstractSettingsActivity {
    @Override
    public BaseFragment getFragment() {
        return new ThemeFragment();
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.theme;
    }
}
