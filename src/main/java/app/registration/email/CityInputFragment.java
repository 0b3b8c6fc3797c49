/*
 * Presents city, country and region inputs over a suggestion list and decides where a picked place
 * goes. In auto-location mode, typed text is forwarded to the search presenter for suggestions. In
 * manual mode, the city field is only checked for being empty, and the region and confirm controls
 * are shown. Location callbacks lock the city and country inputs while a position is resolved,
 * then ask for the nearest city. A final choice either goes back through an edit-profile host,
 * which sends an edit only when the city changed, or is returned as the activity result.
 */
package app.registration.email;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.StringRes;

import app.editprofile.callbacks.AttributesSaveConsumer;
import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.SaveResponseCallback;
import app.dialog.BaseMaterialDialogFragment;
import app.gallery.photo.SuggesterFragment;
import app.registration.presenter.CityRegionPresenter;
import app.registration.view.EmailView;
import app.registration.view.SuggestionView;
import app.util.TextInputErrorHighlighter;
import app.util.TextInputErrors;
import app.util.TextInputErrorStyler;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.EditParams;
import pl.privozo.sympatia.api.model.SuggesterCityInputType;
import pl.privozo.sympatia.api.model.response.data.GetEditAttributesResponseData;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public class CityInputFragment extends SuggesterFragment
        implements EmailView {
    /**
     * Bound by CityPickerFragment.onViewChanged and set back to null in its onDestroyView, so
     * these are only usable while the view exists.
     */
    public TextInputLayout cityLayout;
    public TextInputLayout regionLayout;
    public TextInputLayout countryLayout;
    public EditText countryInput;
    public EditText regionInput;
    public Button confirmButton;

    public static final int ZERO_VALUE = 0;

    /**
     * Seeded from fragment arguments in CityPickerFragment.onCreate and copied into the region
     * presenter when the views are bound.
     */
    public String country;
    public String countryId;
    public String region;
    public String regionId;

    /**
     * Declared as SuggestionView, but the methods here and in CityPickerFragment cast it to
     * CityRegionPresenter before use.
     */
    public SuggestionView cityRegionPresenter;
    /**
     * Read by onTextChanged: true sends each edit to the suggestion presenter, while false only
     * checks the city field for emptiness.
     */
    public boolean autoLocation = true;

    /**
     * Holds the window's soft input mode captured in onStart, so onStop can put it back after
     * ADJUST_PAN was forced.
     */
    public int savedSoftInputMode = ZERO_VALUE;

    /**
     * Shows a single-choice dialog of items. The positive button hands the listener, the names and
     * the parallel codes list to CitySelectionListener, and the negative button goes to the shared
     * DismissDialogListener.
     */
    public final void showItemsDialog(String title, List<String> items, String selectedItem, List<String> itemCodes, io.reactivex.rxjava3.functions.BiConsumer<String, String> listener) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());

        builder.title(title);
        builder.positiveText(R.string.save2);
        builder.onPositive(new CitySelectionListener(listener, items, itemCodes));
        builder.items(items);
        builder.negativeText(getString(R.string.cancel));
        builder.onNegative(DismissDialogListener.INSTANCE);
        // Preselection index: a null or empty selectedItem gives -1, meaning no row is checked.
        // Otherwise indexOf is used, which is also -1 when the item is not in the list. For items
        // ["A", "B"] and selectedItem "B", the index is 1.
        builder.itemsCallbackSingleChoice(TextUtils.isEmpty(selectedItem) ? -1 : items.indexOf(selectedItem), DialogSelectionListener.instance);
        BaseMaterialDialogFragment.createBuilder(getResources(), builder);
        builder.build().show();
    }

    /**
     * Puts a message in the city layout's error slot but with the no-error text appearance, so it
     * reads as a hint. Callers pass city_hint or city_searching_hint.
     */
    public void setCityError(@StringRes int errorStringRes) {
        TextInputErrors.setTextInputError(
                cityLayout,
                searchInput,
                errorStringRes,
                R.style.TextInputLayoutStyle_TextErrorAppearanceNoError,
                0,
                0,
                new TextInputErrorStyler(cityLayout));
    }

    @Override
    public void chooseCityClick(int geoId, String name, SuggesterCityInputType type) {
        // The result always names the fixed country "Polska" with id "PL" and no region. The geoId
        // int becomes a string, for example 4521 becomes "4521", which finishWithResults parses
        // back with Integer.parseInt.
        CityRegionPresenter regionPresenter = (CityRegionPresenter) cityRegionPresenter;
        Intent intent = regionPresenter.buildResultIntent("Polska", "PL", name, "" + geoId, null, null);
        ((CityInputFragment) regionPresenter.cityInputView).finishWithResults(true, intent);
    }

    /**
     * Marker checked in finishWithResults. An activity implementing it is then cast to
     * EditProfileActivity, so it must be one or that cast throws ClassCastException.
     */
    public interface CityHost {
    }

    /**
     * Keeps the flag that onTextChanged reads in step with the visibility of the suggestion list
     * and the bottom label.
     */
    public void enableAutoLocation(boolean enable) {
        if (enable) {
            autoLocation = true;
            recyclerView.setVisibility(View.VISIBLE);
            bottomLabel.setVisibility(View.VISIBLE);
        } else {
            autoLocation = false;
            recyclerView.setVisibility(View.GONE);
            bottomLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Has two exits. For a CityHost activity, the extras are read back out of data and saved
     * through the profile presenter, and the result flag is not used. Otherwise, result picks
     * RESULT_OK or RESULT_CANCELED for the activity, which then finishes.
     */
    public void finishWithResults(boolean result, Intent data) {
        if (getActivity() instanceof CityHost) {
            CityHost host = (CityHost) getActivity();
            String countryName = data.getStringExtra("countryName");
            String countryId = data.getStringExtra("countryId");
            String regionName = data.getStringExtra("regionName");
            String regionId = data.getStringExtra("regionId");
            String geoId = data.getStringExtra("geoId");
            String city = data.getStringExtra("city");

            EditProfileActivity activity = (EditProfileActivity) host;
            // Leaves the picker screen first; the save below then runs against the presenter taken
            // from the same activity.
            activity.onBackPressed();
            EditProfilePresenter manager = activity.presenter;
            if (city != null) {
                GetEditAttributesResponseData attributes = manager.attributes;
                // only save when the city actually changed
                if (attributes != null && !city.equals(attributes.getCity())) {
                    // Integer.parseInt throws NumberFormatException on a null or non-numeric geoId
                    // extra. The intent built by chooseCityClick holds the decimal form of an int.
                    manager.sendEdit(new EditParams().setRegion(regionId).setCountry(countryId).setCity(city)
                                    .setGeoId(Integer.parseInt(geoId)),
                            new SaveResponseCallback<>(manager,
                                    new AttributesSaveConsumer(manager, city, regionId, regionName, countryName, countryId),
                                    null,
                                    null));
                }
            }
        } else {
            getActivity().setResult(result ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
            getActivity().finish();
        }
    }

    @Override
    public void onLocalizationFinished() {
        // Re-enables the inputs locked by onLocalizationStarted. The hint returns only when
        // countryId is "pl" in any case, such as "PL".
        cityLayout.setEnabled(true);
        countryLayout.setEnabled(true);
        if ("pl".equalsIgnoreCase(countryId))
            setCityError(R.string.city_hint);
    }

    @Override
    public void onLocalizationStarted() {
        // Locks the city and country inputs while a position is being resolved, and shows the
        // searching message in the city slot.
        cityLayout.setEnabled(false);
        countryLayout.setEnabled(false);
        setCityError(R.string.city_searching_hint);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The nearest-city lookup result goes to LocationResultHandler, and any error goes to
        // ErrorLogger.
        reactiveRequestFactory.getNearestCity(location)
                .subscribe(new LocationResultHandler(this), new ErrorLogger(this));
    }

    @Override
    public void onLocationPermissionWasRejected() {
        showSnackBarMessage(getString(R.string.registration_location_rermission_rejected), true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Saved before it is overwritten, so onStop can restore the host's own mode.
        savedSoftInputMode = getActivity().getWindow().getAttributes().softInputMode;
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().getWindow().setSoftInputMode(savedSoftInputMode);
    }

    /**
     * With auto-location off, an empty field shows the missing-place error and any text clears it.
     * For example, "" gives the error and "K" removes it.
     */
    public void onTextChanged() {
        if (autoLocation) {
            presenter.onEditTextChanged(searchInput.getText().toString());
        } else {
            if (searchInput.getText().length() == ZERO_VALUE) {
                showCityError(true);
            } else {
                showCityError(false);
            }
        }
    }

    public void setCountry(String country) {
        countryInput.setText(country);
        // The comparison is case-insensitive, so "Polska" and "POLSKA" both get the city hint, and
        // any other country clears the city error. country must not be null because
        // equalsIgnoreCase is called on it; onViewChanged passes "Polska" when no country was
        // given.
        if (country.equalsIgnoreCase("polska")) {
            setCityError(R.string.city_hint);
        } else {
            cityLayout.setError(null);
        }
    }

    public void showChooseRegion(boolean shown) {
        if (shown) {
            regionLayout.setVisibility(View.VISIBLE);
            regionInput.setVisibility(View.VISIBLE);
        } else {
            // Hiding also clears the text, so a region left from an earlier country is not kept.
            regionInput.setText(null);
            regionInput.setVisibility(View.GONE);
            regionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only the error branch passes a TextInputErrorHighlighter. Clearing uses the six-argument
     * form with 0 as the message.
     */
    public void showCityError(boolean shown) {
        if (shown) {
            TextInputErrors.setTextInputError(
                    cityLayout,
                    searchInput,
                    R.string.registration_error_missing_place2,
                    R.style.TextInputLayoutStyle_TextFloatLabelAppearanceError,
                    R.color.registration_error_text,
                    R.style.TextInputLayoutStyle_TextFloatLabelAppearanceHintError,
                    new TextInputErrorHighlighter(cityLayout));
        } else {
            TextInputErrors.setTextInputError(
                    cityLayout,
                    searchInput,
                    0,
                    R.style.TextInputLayoutStyle_TextErrorAppearanceNoError,
                    R.color.registration_gray_text,
                    R.style.TextInputLayoutStyle_TextFloatLabelAppearanceNormal);
        }
    }

    public void showConfirmButton(boolean shown) {
        // When the publish menu is in use, the button stays hidden even for shown = true. The save
        // menu item then calls confirmationClicked instead.
        if (shown && !showPublishMenu)
            confirmButton.setVisibility(View.VISIBLE);
        else
            confirmButton.setVisibility(View.GONE);
    }

    /**
     * Follows the same pattern as showCityError, applied to the region field and without a
     * highlighter.
     */
    public void showRegionError(boolean shown) {
        if (shown) {
            TextInputErrors.setTextInputError(
                    regionLayout,
                    regionInput,
                    R.string.registration_error_missing_region,
                    R.style.TextInputLayoutStyle_TextFloatLabelAppearanceError,
                    R.color.registration_error_text,
                    R.style.TextInputLayoutStyle_TextFloatLabelAppearanceHintError);
        } else {
            TextInputErrors.setTextInputError(
                    regionLayout,
                    regionInput,
                    0,
                    R.style.TextInputLayoutStyle_TextErrorAppearanceNoError,
                    R.color.registration_gray_text,
                    R.style.TextInputLayoutStyle_TextFloatLabelAppearanceNormal);
        }
    }

    @Override
    public void refreshBottomLabelPosition(int position) {
    }
}
