/*
 * Supplies the security screen to the shared settings base: a new SecurityFragment as content and
 * the security string as title.
 */
package pl.privozo.sympatia.settings.activity;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;

import pl.privozo.sympatia.settings.fragment.SecurityFragment;

public class SecurityActivity extends AbstractSettingsActivity {
    @Override
    public BaseFragment getFragment() {
        return new SecurityFragment();
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.security;
    }
}
