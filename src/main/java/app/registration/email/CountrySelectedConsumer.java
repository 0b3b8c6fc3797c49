/*
 * Reacts to a country picked from a list by resetting the city-region presenter's location state
 * and reconfiguring the city input screen. Nothing happens when the same code is chosen again,
 * compared ignoring case. On a change it stores the name and code, clears region and city, and
 * empties the region and search fields. Code "PL" hides the region chooser and the confirm button
 * and turns auto-location on. Any other code requests that country's regions asynchronously, shows
 * both controls and turns auto-location off.
 */
package app.registration.email;

import app.registration.presenter.CityRegionPresenter;
import app.base.handlers.IgnoreErrorConsumer;
import app.registration.presenter.RegionsResponseConsumer;

public final class CountrySelectedConsumer implements io.reactivex.rxjava3.functions.BiConsumer {
    public final CityInputFragment view;

    public CountrySelectedConsumer(CityInputFragment view) {
        this.view = view;
    }

    @Override
    public final void accept(Object name, Object code) {
        CityInputFragment fragment = this.view;
        String country = (String) name;
        String countryCode = (String) code;
        CityRegionPresenter presenter = (CityRegionPresenter) fragment.cityRegionPresenter;

        // A null code always counts as a change. A null stored code also fails equalsIgnoreCase,
        // so the first selection always applies.
        if (countryCode == null || !countryCode.equalsIgnoreCase(presenter.countryCode)) {
            presenter.countryName = country;
            presenter.countryCode = countryCode;
            presenter.regionId = null;
            presenter.regionName = null;
            presenter.cityName = null;
            ((CityInputFragment) presenter.cityInputView).setCountry(country);
            ((CityInputFragment) presenter.cityInputView).regionInput.setText("");
            ((CityInputFragment) presenter.cityInputView).searchInput.setText("");
            if ("PL".equalsIgnoreCase(countryCode)) {
                ((CityInputFragment) presenter.cityInputView).showChooseRegion(false);
                ((CityInputFragment) presenter.cityInputView).showConfirmButton(false);
                ((CityInputFragment) presenter.cityInputView).enableAutoLocation(true);
            } else {
                // Regions are delivered to RegionsResponseConsumer, and request errors are
                // swallowed by IgnoreErrorConsumer, so the chooser stays shown but may stay empty.
                presenter.requestFactory.getRegions(countryCode).subscribe(new RegionsResponseConsumer(presenter, false), IgnoreErrorConsumer.INSTANCE);
                ((CityInputFragment) presenter.cityInputView).showChooseRegion(true);
                ((CityInputFragment) presenter.cityInputView).showConfirmButton(true);
                ((CityInputFragment) presenter.cityInputView).enableAutoLocation(false);
            }

        }
    }
}
