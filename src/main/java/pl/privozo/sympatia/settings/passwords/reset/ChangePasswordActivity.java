/*
 * Settings screen that hosts a ChangePasswordFragment under a fixed toolbar title. Once created,
 * it turns on the splash screen for recent apps together with the secure window flag.
 */
package pl.privozo.sympatia.settings.passwords.reset;

import android.os.Bundle;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.changepassword.ChangePasswordFragment;

import pl.privozo.sympatia.settings.activity.AbstractSettingsActivity;

public class ChangePasswordActivity extends AbstractSettingsActivity {

    /**
     * getToolbarTitle returns this public, mutable field, so changing the field changes the title.
     */
    public int titleResId = StringIds.title_activity_change_password;

    @Override
    public BaseFragment getFragment() {
        return new ChangePasswordFragment();
    }

    @Override
    public int getToolbarTitle() {
        return titleResId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useSplashScreenForRecentAppsAndApplyFlagSecure(true);
    }
}
