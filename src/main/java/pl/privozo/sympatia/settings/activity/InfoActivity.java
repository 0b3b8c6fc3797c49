/*
 * Supplies the info screen's toolbar title resource and a new InformationFragment, created without
 * arguments, to AbstractSettingsActivity.
 */
package pl.privozo.sympatia.settings.activity;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.InformationFragment;

public class InfoActivity extends AbstractSettingsActivity {

    @Override
    public int getToolbarTitle() {
        return StringIds.settins_info;
    }

    @Override
    public BaseFragment getFragment() {
        return new InformationFragment();
    }
}
