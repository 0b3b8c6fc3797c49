/*
 * EditProfileActivity hosts the profile editing screens. Its public fields hold the user's current
 * profile values for the fragments it shows. onCreate adds the first fragment and creates the
 * presenter. onStart subscribes to the edit-attributes and user-card requests, and onStop disposes
 * those subscriptions. Choices made in dialogs and text inputs come back through callbacks and are
 * sent as edits with presenter.sendEdit, and updateCurrentFragment asks the visible fragment to
 * redraw.
 */
package pl.privozo.sympatia.main.edit_profile.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.dialog.BaseMaterialDialogFragment;
import app.editprofile.Refreshable;
import app.editprofile.ValueMarker;
import app.editprofile.ValueSupplier;
import app.editprofile.callbacks.DescriptionUpdateConsumer;
import app.editprofile.callbacks.EditAttributesResponseConsumer;
import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.PartnerDescriptionSaveConsumer;
import app.editprofile.callbacks.PhotoCounterResponseConsumer;
import app.editprofile.callbacks.ProfileErrorHandler;
import app.editprofile.callbacks.SaveResponseCallback;
import app.editprofile.fragments.EditProfileFragment;
import app.editprofile.fragments.ProfileSummaryFragment;
import app.editprofile.fragments.TextInputEditFragment;
import app.editprofile.fragments.TextInputFragment;
import app.editprofile.listener.MultiChoiceListener;
import app.editprofile.listener.SingleChoiceListener;
import app.registration.email.CityInputFragment;
import app.search.bingo.filter.ui.ChoiceListFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.EditParams;
import pl.privozo.sympatia.api.model.response.data.ProfileQuality;
import pl.privozo.sympatia.base.AppAnimatedBaseActivity;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

public class EditProfileActivity extends AppAnimatedBaseActivity implements ValueSupplier, ValueMarker, app.editprofile.EditProfileView, app.editprofile.EditProfileHost, TextInputFragment.TextInputListener, CityInputFragment.CityHost, ChoiceListFragment.ProfileHost {

    /**
     * This is null whenever the shown fragment does not implement Refreshable. It is only set by
     * onCreate on first creation and by replaceFragment, so after the activity is recreated it
     * stays null until the next replace.
     */
    public Refreshable currentFragment;
    public EditProfilePresenter presenter;
    /**
     * Setting this to false makes updateCurrentFragment do nothing, even when a refreshable
     * fragment is shown.
     */
    public boolean updatesEnabled = true;
    public boolean showAboutMe = false;

    /**
     * The subclass writes each of these profile values to the saved-state Bundle and reads them
     * back, so a new field must be added on both sides there too.
     */
    public Date birthDate;
    public int age;
    public ProfileQuality profileQuality;
    public String country;
    public String region;
    public String city;
    public String aboutMe;
    public String bodyType;
    public String hairColor;
    public String eyeColor;
    public String job;
    public String education;
    public String civilStatus;
    public String hasChildren;
    public String wantsChildren;
    public String religion;
    public String marriage;
    public String alcohol;
    public String smoking;
    public String dpDescription;
    public String countryId;
    public String regionId;
    public int height;

    public int photoCounter;
    public ArrayList<String> personality;
    public ArrayList<String> lookingFor;
    public ArrayList<String> languages;
    public ArrayList<String> sports;
    public ArrayList<String> freeTime;
    public ArrayList<String> interests;
    public ArrayList<String> music;
    public ArrayList<String> movies;
    public ArrayList<String> dpPersonality;
    public ArrayList<String> dpSports;
    public ArrayList<String> dpFreeTime;
    public ArrayList<String> dpInterests;
    public ArrayList<String> dpMusic;
    public ArrayList<String> dpMovies;

    public boolean moderation;
    public UserStatusManager userStatusManager;

    /**
     * The fragment's simple class name is used both as its tag and as its back-stack name. Each
     * replace can therefore be popped with Back, and the reverse animations play on the way out.
     */
    public final void replaceFragment(Fragment fragment) {
        if (fragment instanceof Refreshable) {
            currentFragment = (Refreshable) fragment;
        } else {
            currentFragment = null;
        }

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left,
                        R.anim.slide_from_left, R.anim.slide_to_right)
                .replace(R.id.container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * Selected values are turned into positions within values. For example, values [A, B, C] with
     * selected [C, A] gives positions [0, 2]. A selected entry that is not in values is dropped.
     */
    public final void showMultiChoiceDialog(List<String> selected, List<String> values, int title, Consumer<List<String>> callback) {
        List<Integer> selectedPositions = new ArrayList<>();

        int counter = 0;
        for (String value : values) {
            if (selected.contains(value)) {
                selectedPositions.add(counter);
            }

            counter++;
        }

        Resources resources = getResources();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        BaseMaterialDialogFragment.createBuilder(resources, builder);
        // Touching outside the dialog does not dismiss it, so the user must leave through Save or
        // Cancel.
        builder.canceledOnTouchOutside(false);
        MaterialDialog.Builder dialogBuilder = builder.negativeText(R.string.cancel);
        dialogBuilder.positiveText(R.string.save);
        dialogBuilder.title(dialogBuilder.getContext().getText(title));
        dialogBuilder.items(values);
        dialogBuilder.itemsCallbackMultiChoice(selectedPositions.toArray(new Integer[selectedPositions.size()]),
                new MultiChoiceListener(this, callback, values));
        dialogBuilder.show();
    }

    /**
     * current ends at the index of the first equal value, or stays -1 when nothing matches or
     * selected is null. For example, values [X, Y, Z] with selected "Y" gives 1.
     */
    public final void showSingleChoiceDialog(String selected, List<String> values, int title, Consumer<String> callback) {
        int counter = 0;
        int current = -1;
        for (String value : values) {
            if (value.equals(selected)) {
                current = counter;
                break;
            }

            counter++;
        }

        Resources resources = getResources();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        BaseMaterialDialogFragment.createBuilder(resources, builder);
        builder.canceledOnTouchOutside(false);
        MaterialDialog.Builder dialogBuilder = builder.negativeText(R.string.cancel);
        dialogBuilder.positiveText(R.string.save);
        dialogBuilder.title(dialogBuilder.getContext().getText(title));
        dialogBuilder.items(values);
        dialogBuilder.itemsCallbackSingleChoice(current, new SingleChoiceListener(callback));
        dialogBuilder.show();
    }

    /**
     * All settings go to the fragment as arguments. requestCode is stored under "resultReference"
     * and comes back in onTextInputAvailable, which acts only on codes 2 and 3.
     */
    public final void showTextInputFragment(String value, int requestCode, int title, int charactersCount, int hint, int emptyError, boolean allowEmpty) {
        TextInputEditFragment.TextInputFragmentBuilder builder = new TextInputEditFragment.TextInputFragmentBuilder();
        builder.args().putString("string", value);
        builder.args().putInt("title", title);
        builder.args().putInt("characterLimit", charactersCount);
        builder.args().putInt("hint", hint);
        builder.args().putInt("emptyError", emptyError);
        builder.args().putBoolean("allowEmpty", allowEmpty);
        builder.args().putInt("resultReference", requestCode);
        Fragment fragment = new TextInputEditFragment();
        fragment.setArguments(builder.args());

        replaceFragment(fragment);
    }

    public final void updateCurrentFragment() {
        if (currentFragment != null && updatesEnabled) {
            currentFragment.update();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are handled only for request 45678, when the result is OK and data is present.
        // The string extra "value" is handed to the presenter.
        if (requestCode == 45678 && resultCode == RESULT_OK && data != null) {
            String cityName = data.getStringExtra("value");
            presenter.onOnCountryChanged(cityName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the container itself. userStatusManager must already be set when this
        // runs, and the subclass assigns it before calling this method.
        if (savedInstanceState == null) {
            EditProfileFragment.EditProfileBuilder builder = new EditProfileFragment.EditProfileBuilder();
            builder.args().putString("username", userStatusManager.getUserName());
            builder.args().putString("photoUrl", userStatusManager.getPhotoPath());
            EditProfileFragment fragment = new EditProfileFragment();
            fragment.setArguments(builder.args());

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, ProfileSummaryFragment.class.getSimpleName())
                    .commit();
            currentFragment = fragment;
        }
        // The presenter is created after the fragment transaction on every creation, including
        // recreation.
        presenter = new EditProfilePresenter(this);
    }

    @Override
    public void onStart() {
        EditProfilePresenter manager = presenter;
        // A disposed container cannot take new subscriptions, so replace it
        if (manager.disposables.isDisposed()) {
            manager.disposables = new CompositeDisposable();
        }
        // Both requests run again on every start, because onStop disposes the previous
        // subscriptions. Each request reports failures through its own ProfileErrorHandler.
        manager.disposables.add(manager.requestFactory.getEditAttributes()
                .subscribe(new EditAttributesResponseConsumer(manager), new ProfileErrorHandler(manager)));
        manager.disposables.add(manager.requestFactory.getUserCard(manager.userStatusManager.getUserName())
                .subscribe(new PhotoCounterResponseConsumer(manager), new ProfileErrorHandler(manager)));

        super.onStart();
    }

    @Override
    public void onStop() {
        // Disposing cancels any request still running when the activity stops, and it leaves the
        // container disposed until onStart replaces it.
        presenter.disposables.dispose();
        super.onStop();
    }

    @Override
    public void onTextInputAvailable(int requestCode, String value) {
        // The text input fragment is popped first, so the edit is sent from the screen underneath.
        onBackPressed();
        // Request codes other than 2 and 3 close the input but send nothing.
        switch (requestCode) {
            case 2: {
                // about me
                EditParams params = new EditParams().setDescription(value);
                DescriptionUpdateConsumer consumer = new DescriptionUpdateConsumer(presenter, value);
                presenter.sendEdit(params, new SaveResponseCallback<>(presenter, consumer, null, value));
                break;
            }
            case 3: {
                // partner description
                EditParams params = new EditParams().setPartnerDescription(value);
                PartnerDescriptionSaveConsumer consumer = new PartnerDescriptionSaveConsumer(presenter, value);
                presenter.sendEdit(params, new SaveResponseCallback<>(presenter, consumer, null, value));
                break;
            }
        }
    }

    @Override
    public void setTitle(int resId) {
        // The title is put on the support action bar rather than going through the default
        // Activity.setTitle.
        getSupportActionBar().setTitle(resId);
    }
}
