/*
 * Routes the clicks of the main settings list to its six section screens; caseIndex picks the
 * section, and target must be the SettingsFragment that the screens are started from.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.settings.fragments.SettingsFragment;
import pl.privozo.sympatia.settings.activity.AccountSettingsActivity_;
import pl.privozo.sympatia.settings.activity.AdditionsSettingsActivity_;
import pl.privozo.sympatia.settings.activity.NotificationSettingsActivity_;
import pl.privozo.sympatia.settings.activity.PrivacySettingsActivity_;
import pl.privozo.sympatia.settings.activity.SecurityActivity_;
import pl.privozo.sympatia.settings.activity.ThemeActivity_;

/* Opens the settings screen chosen by caseIndex. */
public final class SettingsSectionClickListener implements View.OnClickListener {
    /**
     * 0 privacy, 1 account, 2 notifications, 3 theme, 4 security, 5 additions; any other value
     * throws a NullPointerException through throw null.
     */
    public final int caseIndex;
    public final Object target;

    public SettingsSectionClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after starting its screen, so one click starts exactly one
        // activity.
        switch (this.caseIndex) {
            case 0:
                new PrivacySettingsActivity_.PrivacyIntentBuilder((SettingsFragment) this.target).start();
                return;
            case 1:
                int defaultValue = AccountSettingsActivity_.DEFAULT_VALUE;
                new AccountSettingsActivity_.AccountSettingsActivityIntentBuilder((SettingsFragment) this.target).start();
                return;
            case 2:
                new NotificationSettingsActivity_.NotificationIntentBuilder((SettingsFragment) this.target).start();
                return;
            case 3:
                new ThemeActivity_.ThemeIntentBuilder((SettingsFragment) this.target).start();
                return;
            case 4:
                new SecurityActivity_.SecurityIntentBuilder((SettingsFragment) this.target).start();
                return;
            case 5:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                // Additions is started with a plain Intent instead of a builder; requireContext
                // throws IllegalStateException when the fragment is not attached to a context.
                settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), AdditionsSettingsActivity_.class));
                return;
            default:
                throw null;
        }
    }
}
