/*
 * Settings screen that supplies a new AccountSettingsFragment on each fresh start and uses the
 * account settings title.
 */
package pl.privozo.sympatia.settings.activity;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.AccountSettingsFragment;

public class AccountSettingsActivity extends AbstractSettingsActivity {

    @Override
    public BaseFragment getFragment() {
        return new AccountSettingsFragment();
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.settings_account;
    }
}
