/*
 * Tests the remote config read at startup and the update dialogs shown on the splash screen.
 * Values put into FirebaseRemoteConfig.published override the app's defaults, and the After method
 * clears them so no test passes values on to the next. A soft minimum shows a prompt that can be
 * cancelled, after which the app continues, and the prompt is not shown on the next launch. A hard
 * minimum above the installed version shows a blocking prompt whose cancel closes the splash.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.remoteconfig.RemoteConfigManager;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;

/** J15: remote config at the start (the app's defaults, then published values) and the update prompt it drives. */
@RunWith(AppRunner.class)
public class UpdateTest {
    @Rule
    public final AppStart app = new AppStart();

    @After
    public void configOff() {
        FirebaseRemoteConfig.published.clear();
    }

    /**
     * Presses the negative button of the latest dialog, then settles so the navigation that
     * follows is done.
     */
    private void cancel() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        app.settle();
    }

    @Test
    public void aSoftUpdateIsOfferedAtTheStartAndNotAgainWithin48Hours() {
        FirebaseRemoteConfig.published.put("android_soft_update_min_version", "520230210");
        app.logIn(app.server.store.addUser("ala", "ala@example.com", "secret1"));
        app.launch();
        // Unpublished keys keep the app's own defaults (its defaults XML).
        assertEquals("0", RemoteConfigManager.getInstance().getString("android_hard_update_min_version"));
        assertEquals("SplashScreenActivity_", app.activity().getClass().getSimpleName());
        assertTrue(app.texts().contains(app.activity().getString(R.string.update_app_dialog_soft_message)));
        cancel();
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
        // A second launch right away goes straight to navigation, because the 48-hour window has
        // not passed.
        app.launch();
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
    }

    @Test
    public void onlyAHardMinimumAboveTheInstalledVersionStopsTheApp() {
        // This hard minimum lets the app start, while the one set later, one higher, stops it, so
        // the installed version is at least this value and below the next.
        FirebaseRemoteConfig.published.put("android_hard_update_min_version", "520230209");
        app.logIn(app.server.store.addUser("ala", "ala@example.com", "secret1"));
        app.launch();
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
        FirebaseRemoteConfig.published.put("android_hard_update_min_version", "520230210");
        app.launch();
        assertTrue(app.texts().contains(app.activity().getString(R.string.update_app_dialog_hard_message)));
        cancel();
        // The splash closes (the first start's screen is back on top) and starts nothing further.
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
        // The last history entry is the splash, so nothing was started after it closed.
        assertTrue(app.history.get(app.history.size() - 1).endsWith("SplashScreenActivity_"));
    }
}
