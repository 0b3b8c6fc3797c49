/*
 * Collects country, region and city for the place picker and returns them to its caller as Intent
 * extras. The country has fixed defaults, while region fields must be set before confirming.
 * confirmationClicked either finishes the city view with the result or marks each missing field on
 * that view.
 */
package app.registration.presenter;

import android.content.Intent;

import app.registration.email.CityInputFragment;
import app.registration.view.EmailView;
import app.registration.view.SuggestionView;

import java.util.ArrayList;

public class CityRegionPresenter extends BaseRegistrationPresenter implements SuggestionView {

    public EmailView cityInputView;
    public ArrayList<String> countryCodes;
    public ArrayList<String> regionNames;
    public ArrayList<String> regionIds;
    public ArrayList<String> countryNames;
    /**
     * The country fields start with fixed default values. The region and city fields start as
     * null.
     */
    public String countryName = "Polska", countryCode = "PL", regionName, regionId, cityName;

    /**
     * Passes a null view to the base class, and the city screen is reached through cityInputView
     * instead.
     */
    public CityRegionPresenter() {
        super(null);
    }

    /**
     * The extra keys must match what the receiving screen reads: "city", "geoId", "countryName",
     * "countryId", "regionName", "regionId".
     */
    public final Intent buildResultIntent(String countryName, String countryCode, String cityName, String geoFlag, String regionName, String regionId) {
        Intent result = new Intent();
        result.putExtra("city", cityName);
        result.putExtra("geoId", geoFlag);
        result.putExtra("countryName", countryName);
        result.putExtra("countryId", countryCode);
        result.putExtra("regionName", regionName);
        result.putExtra("regionId", regionId);
        return result;
    }

    public void confirmationClicked(String city) {
        cityName = city;
        // Needs regionName and regionId to be non-null and the city to be non-empty. For example,
        // city "" or a null regionId blocks confirmation.
        boolean valid = regionName != null && regionId != null && cityName != null && !cityName.equals("");

        if (valid) {
            // On this path the geo flag is always the string "1".
            Intent result = buildResultIntent(countryName,
                    countryCode,
                    cityName,
                    "1",
                    regionName,
                    regionId
            );
            ((CityInputFragment) cityInputView).finishWithResults(true, result);
        } else {
            // The two checks are independent, so a missing city and a missing region can both show
            // errors at once.
            if (cityName == null || cityName.equals("")) {
                ((CityInputFragment) cityInputView).showCityError(true);
            }
            if (regionId == null || regionId.equals("")) {
                ((CityInputFragment) cityInputView).showRegionError(true);
            }
        }
    }

}
