/*
 * Tests the security screen's fingerprint switch by driving the whole app. Each test logs a user
 * in, launches the app, sets whether the shadowed biometric manager can authenticate, and opens
 * the security activity. Turning the switch on raises a confirmation dialog. Its positive button
 * either enables fingerprint login in the cached user status or, when no fingerprint is set up,
 * starts the system security settings. Turning the switch off takes no dialog.
 */
package pl.privozo.sympatia.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.provider.Settings;
import android.widget.Switch;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import app.userstatus.CachedUserStatusManager;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.settings.activity.SecurityActivity_;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;

/** J3: fingerprint login goes on after the ask dialog and off at once; with no finger set up, yes leads to the system settings. */
@RunWith(AppRunner.class)
public class FingerprintTest {
    @Rule
    public final AppStart app = new AppStart();

    private Switch openSecurity(boolean fingerprintSetUp) {
        app.logIn(app.server.store.addUser("ala", "ala@example.com", "secret1"));
        // The biometric shadow is reached only after launch, because launch registers the session
        // callback before it first asks for the application.
        app.launch();
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
                .setCanAuthenticate(fingerprintSetUp);
        // Robolectric only records this start; settle's follow() builds the activity, so the
        // switch is looked up on the new top activity.
        app.activity().startActivity(new Intent(app.activity(), SecurityActivity_.class));
        app.settle();
        return app.activity().findViewById(R.id.s_fingerprint);
    }

    private boolean enabled(Context context) {
        // Reads the app's cached singleton, which AppRunner gives each test fresh.
        return CachedUserStatusManager.getInstance_(context).isFingerprintEnabled();
    }

    @Test
    public void switchOnAfterYesAndOffAtOnce() {
        Switch toggle = openSecurity(true);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Lets the app act on the answer before the cached status is read.
        app.settle();
        assertTrue(enabled(toggle.getContext()));
        // Turning off takes effect at once: no dialog and no settle before the check.
        toggle.performClick();
        assertFalse(enabled(toggle.getContext()));
    }

    @Test
    public void withoutAFingerYesOpensTheSystemSecuritySettings() {
        Switch toggle = openSecurity(false);
        toggle.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The intent is read straight from the started-activity queue without settling, since it
        // names an action rather than a component.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, next.getAction());
    }
}
