/*
 * Supplies an InformationFragment and the about title string id to the shared settings activity
 * base.
 */
package pl.privozo.sympatia.settings.activity;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.InformationFragment;

public class AboutActivity extends AbstractSettingsActivity {

    @Override
    public BaseFragment getFragment() {
        return new InformationFragment();
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.about_about;
    }
}
