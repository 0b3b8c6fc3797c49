/*
 * Tests the profile editor. Each test calls open, which stores ala with a city, logs her in, picks
 * bottom navigation item 4 and clicks the edit button. Choice fields open a MaterialDialog that
 * choose or the test answers directly. Text fields go through type, which fills et_input and
 * clicks save. Assertions read both the stub server's stored values (EditProfileMethods.values,
 * the SearchMethods profile) and the activity's public fields, so each save must reach the server
 * and show on screen.
 */
package app.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import pl.privozo.sympatia.views.DatePickerFragment;
import stub.server.EditProfileMethods;
import stub.server.SearchMethods;
import stub.server.Store;

/** Editing the own profile: the overview, texts, attribute fields and the birth date. */
@RunWith(AppRunner.class)
public class EditProfileTest {
    @Rule
    public final AppStart app = new AppStart();

    private Store.User user;

    /** Starts the app with a member in Kraków and opens the editor from the More tab. */
    private EditProfileActivity open() {
        user = app.server.store.addUser("ala", "ala@example.com", "secret1");
        // The city is set on the search profile before login, so the first overview load already
        // has it.
        SearchMethods.profile(app.server, "ala").city = "Kraków";
        app.logIn(user);
        app.launch();
        ((AHBottomNavigation) app.activity().findViewById(R.id.bottom_navigation)).setCurrentItem(4);
        // Item 4 holds the edit-profile button clicked next.
        app.settle();
        app.activity().findViewById(R.id.ib_edit_profile).performClick();
        app.settle();
        return (EditProfileActivity) app.activity();
    }

    private void click(int id) {
        app.activity().findViewById(id).performClick();
        app.settle();
    }

    /** Picks an item of the open choice dialog and saves. */
    private void choose(String item) {
        // Selection is set by the item's index in the dialog's list, for example "175 cm" in the
        // height list.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setSelectedIndex(dialog.getItems().indexOf(item));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
    }

    /**
     * Fills the editor's single input and saves through the save menu item; settling lets the edit
     * request finish.
     */
    private void type(String text) {
        ((EditText) app.activity().findViewById(R.id.et_input)).setText(text);
        shadowOf(app.activity()).clickMenuItem(R.id.save);
        app.settle();
    }

    @Test
    public void overviewShowsTheProfileAndItsCompleteness() {
        EditProfileActivity activity = open();
        assertTrue(app.server.calls.contains("getEditAttributes"));
        assertTrue(app.server.calls.contains("getUserCard"));
        assertEquals("Kraków", activity.city);
        // city only of photo, city and height
        assertEquals(33, activity.profileQuality.getPercentage());
        assertTrue(app.texts().contains("ala"));
        assertTrue(app.texts().contains("33%"));
    }

    @Test
    public void heightIsSavedAndRaisesCompleteness() {
        EditProfileActivity activity = open();
        click(R.id.esi_appearance);
        click(R.id.esi_height);
        choose("175 cm");
        assertEquals(175, SearchMethods.profile(app.server, "ala").height);
        assertEquals(175, activity.height);
        // Height and city now fill two of the three counted items. 2 * 100 / 3 is 66.67 and is
        // shown as 66, so the value is truncated.
        assertEquals(66, activity.profileQuality.getPercentage());
    }

    /**
     * The body-type dialog maps "Wysportowana" to key "3". The dash item clears the value, which
     * is stored as an empty string on the server and as null on the activity.
     */
    @Test
    public void dashMeansNoValue() {
        EditProfileActivity activity = open();
        click(R.id.esi_appearance);
        click(R.id.esi_body_type);
        choose("Wysportowana");
        assertEquals("3", EditProfileMethods.of(app.server).values("ala").get("bodyType").getAsString());
        click(R.id.esi_body_type);
        choose("\u2014");
        assertEquals("", EditProfileMethods.of(app.server).values("ala").get("bodyType").getAsString());
        assertEquals(null, activity.bodyType);
    }

    @Test
    public void heightChoicesRunFrom140To210() {
        open();
        click(R.id.esi_appearance);
        click(R.id.esi_height);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // 72 items: the dash for no value plus every centimetre from 140 to 210, which is 210 -
        // 140 + 1 = 71 values, so 210 cm sits at index 71.
        assertEquals(72, dialog.getItems().size());
        assertEquals("\u2014", dialog.getItems().get(0));
        assertEquals("140 cm", dialog.getItems().get(1));
        assertEquals("210 cm", dialog.getItems().get(71));
    }

    @Test
    public void aboutMeIsSavedTrimmed() {
        EditProfileActivity activity = open();
        click(R.id.esi_about_me);
        type("  Lubię góry  ");
        assertEquals("Lubię góry", EditProfileMethods.of(app.server).values("ala").get("description").getAsString());
        assertEquals("Lubię góry", activity.aboutMe);
    }

    @Test
    public void emptyAboutMeIsRefused() {
        EditProfileActivity activity = open();
        click(R.id.esi_about_me);
        // Clearing the log after opening leaves only requests caused by this save.
        app.server.calls.clear();
        type("   ");
        TextInputLayout layout = activity.findViewById(R.id.til_parent);
        // The error is set on the layout around the input, and no edit request is sent.
        assertEquals(activity.getString(R.string.about_me_cant_be_empty), String.valueOf(layout.getError()));
        assertFalse(app.server.calls.contains("edit"));
    }

    @Test
    public void emptyDreamPartnerTextIsAllowed() {
        open();
        click(R.id.esi_dp_description);
        type("");
        // Unlike about me, an empty partner description is saved as an empty string.
        assertEquals("", EditProfileMethods.of(app.server).values("ala").get("partnerDescription").getAsString());
    }

    @Test
    public void multiChoiceSavesTheKeys() {
        open();
        click(R.id.esi_personality);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setSelectedIndices(new Integer[]{dialog.getItems().indexOf("Wesoły")});
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
        // A multi-choice field is sent as a JSON array of key strings, here ["2"] for "Wesoły".
        assertEquals("[\"2\"]", EditProfileMethods.of(app.server).values("ala").get("character").toString());
    }

    /**
     * The picker's latest allowed date is 16 years back, and only the year is compared. onDateSet
     * takes a zero-based month, so 0 is January, and the stored age is the current year minus
     * 1990.
     */
    @Test
    public void birthDateIsSavedWithin16Years() {
        open();
        click(R.id.esi_base_info);
        click(R.id.esi_birth_date);
        DatePickerFragment picker = (DatePickerFragment) ((EditProfileActivity) app.activity())
                .getSupportFragmentManager().findFragmentByTag(DatePickerFragment.TAG);
        Calendar max = Calendar.getInstance();
        max.add(Calendar.YEAR, -16);
        assertEquals(max.get(Calendar.YEAR), picker.getMaxDate().get(Calendar.YEAR));
        picker.onDateSet(picker, 1990, 0, 15);
        app.settle();
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1990, user.age);
    }
}
