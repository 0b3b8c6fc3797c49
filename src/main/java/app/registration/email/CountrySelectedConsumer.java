package app.registration.email;

import app.registration.presenter.CityRegionPresenter;
import app.base.handlers.IgnoreErrorConsumer;
import app.registration.presenter.RegionsResponseConsumer;

/**
 * Handles a country picked in CityInputFragment.
 */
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
        CityRegionPresenter presenter = (CityRegionPresenter) fragment.presenter2;

        // Re-selecting the current country, in any letter case, keeps the region and city.
        if (countryCode == null || !countryCode.equalsIgnoreCase(presenter.countryCode)) {
            presenter.countryName = country;
            presenter.countryCode = countryCode;
            // A new country invalidates the chosen region and city, so both are reset and their
            // inputs cleared.
            presenter.regionId = null;
            presenter.regionName = null;
            presenter.cityName = null;
            ((CityInputFragment) presenter.view2).setCountry(country);
            ((CityInputFragment) presenter.view2).regionInput.setText("");
            ((CityInputFragment) presenter.view2).searchInput.setText("");
            // "PL" skips the region list, offers auto location and hides the confirm button. Other
            // countries load their regions, and any load error is ignored.
            if ("PL".equalsIgnoreCase(countryCode)) {
                ((CityInputFragment) presenter.view2).showChooseRegion(false);
                ((CityInputFragment) presenter.view2).showConfirmButton(false);
                ((CityInputFragment) presenter.view2).enableAutoLocation(true);
            } else {
                presenter.requestFactory.getRegions(countryCode).subscribe(new RegionsResponseConsumer(presenter, false), IgnoreErrorConsumer.INSTANCE);
                ((CityInputFragment) presenter.view2).showChooseRegion(true);
                ((CityInputFragment) presenter.view2).showConfirmButton(true);
                ((CityInputFragment) presenter.view2).enableAutoLocation(false);
            }

        }
    }
}
