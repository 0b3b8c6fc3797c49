/*
 * Walks the settings hub and the info screen as ala, checking what reaches the stub server's
 * SettingsMethods. open seeds and logs in ala, starts the given screen and clicks one row;
 * openSettings does so on the settings hub. The privacy tests toggle options and read the stored
 * values, both on the server and in the fragment presenter's cached response. The premium gate,
 * the notifications saved only on leaving, and the archive request each show which call is made
 * and when.
 */
package pl.privozo.sympatia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.privozo.sympatia.settings.AccountScreens.click;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;

import app.resources.drawable2.ViewIds;
import app.settings.fragments.PrivacySettingsFragment;
import pl.privozo.sympatia.api.model.response.data.GetSettingsData;
import pl.privozo.sympatia.settings.activity.InfoActivity_;
import pl.privozo.sympatia.settings.activity.SettingsActivity_;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.SettingsMethods;
import stub.server.Store;

/** J16 and J18: the settings hub, privacy options with their premium gates, notifications. */
@RunWith(AppRunner.class)
public class SettingsTest {
    @Rule
    public final AppStart app = new AppStart();

    private void openSettings(int row) {
        open(SettingsActivity_.class, row);
    }

    /**
     * Used with the settings hub and with InfoActivity_, so the row id must belong to the given
     * screen.
     */
    private void open(Class<?> screen, int row) {
        Store.User user = app.server.store.addUser("ala", "ala@example.com", "Secret123");
        app.logIn(user);
        app.launch();
        app.activity().startActivity(new Intent(app.activity(), screen));
        app.settle();
        click(app, row);
    }

    private SettingsMethods settings() {
        return SettingsMethods.of(app.server);
    }

    @Test
    public void privacyOptionIsSavedOnTheServer() {
        openSettings(ViewIds.tv_privacy);
        // Opening privacy loads the settings from the server first.
        assertTrue(app.server.calls.contains("getSettings"));
        click(app, ViewIds.l_my_last_activity);
        assertFalse(settings().settings("ala").get("showMeOnline").getAsBoolean());
        // The age range loaded with the settings is shown as 16 - 99.
        assertEquals("16 - 99", String.valueOf(AccountScreens.text(app, ViewIds.tv_age_range_value)));
    }

    @Test
    public void searchResultsOptionIsCachedAsItself() {
        openSettings(ViewIds.tv_privacy);
        click(app, ViewIds.l_my_profile_on_search);
        assertFalse(settings().settings("ala").get("showMeInSearch").getAsBoolean());
        PrivacySettingsFragment privacy = (PrivacySettingsFragment) ((FragmentActivity) app.activity())
                .getSupportFragmentManager().getFragments().stream()
                .filter(PrivacySettingsFragment.class::isInstance).findFirst().get();
        // Reads the presenter's cached response: the toggled option must be off while showMeOnline
        // stays on, so only that field changed.
        GetSettingsData cached = (GetSettingsData) privacy.presenter.settingsResponse.getData();
        assertFalse(cached.isShowMeInSearch());
        assertTrue(cached.isShowMeOnline());
    }

    @Test
    public void openMailNeedsAPackage() {
        openSettings(ViewIds.tv_privacy);
        click(app, ViewIds.l_open_mail);
        // Without the package, the premium prompt shows and nothing is saved.
        assertTrue(app.texts().contains("Zostań Premium, aby każdy mógł do Ciebie pisać."));
        assertFalse(app.server.calls.contains("saveSettings"));
        settings().packages.put("ala", Collections.singleton("letAllWriteToMe"));
        // Closing privacy and opening it again after granting the package makes the screen load
        // the settings anew before the second click.
        app.activity().finish();
        app.settle();
        click(app, ViewIds.tv_privacy);
        click(app, ViewIds.l_open_mail);
        assertTrue(settings().settings("ala").get("letAllWriteToMe").getAsBoolean());
    }

    @Test
    public void notificationsAreSavedWhenLeaving() {
        openSettings(ViewIds.tv_notifications);
        click(app, ViewIds.settings_tv_on_favorite_added);
        // The notification toggle is sent only when the screen finishes, so the call is checked
        // after finish.
        app.activity().finish();
        app.settle();
        assertTrue(app.server.calls.contains("setNotificationsPush"));
        assertFalse(settings().push.get("ala").get("newFavorite").getAsBoolean());
    }

    @Test
    public void myRightsAskForTheProfileArchive() {
        open(InfoActivity_.class, ViewIds.tv_my_rights);
        assertTrue(app.server.calls.contains("getAgreements"));
        click(app, ViewIds.btn_generate);
        assertTrue(app.server.calls.contains("requestProfileArchive"));
        // After the request, ala's archive state on the server is no longer idle.
        assertFalse("idle".equals(settings().archive.get("ala")));
    }
}
