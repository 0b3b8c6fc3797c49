/*
 * Settings screen that supplies a new PhotoAssistantFragment on each fresh start and uses the
 * additions settings title.
 */
package pl.privozo.sympatia.settings.activity;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.PhotoAssistantFragment;

public class AdditionsSettingsActivity extends AbstractSettingsActivity {

    @Override
    public BaseFragment getFragment() {
        return new PhotoAssistantFragment();
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.settings_additions;
    }
}
