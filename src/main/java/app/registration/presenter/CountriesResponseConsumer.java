/*
 * Turns the countries map into two parallel lists, where the name at index i matches the code at
 * index i, and assigns both to the presenter. An error or null data leaves the lists it already
 * holds unchanged.
 */
package app.registration.presenter;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.response.Responses;

/**
 * Fills the country choice of the location picker: names in countryNames, codes in countryCodes
 * (the lists the picker's country dialog reads).
 */
public final class CountriesResponseConsumer implements Consumer {
    public final CityRegionPresenter presenter;

    public CountriesResponseConsumer(CityRegionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        Responses.GetCountriesResponse response = (Responses.GetCountriesResponse) value;
        if (response.hasError() || response.getData() == null) {
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> codes = new ArrayList<>();
        // The list order follows the map's iteration order, which depends on the map type the
        // response holds.
        for (Map.Entry<String, String> country : response.getData().entrySet()) {
            names.add(country.getValue());
            codes.add(country.getKey());
        }
        // New lists are assigned rather than cleared and refilled, so a list read earlier keeps
        // its old contents.
        presenter.countryNames = names;
        presenter.countryCodes = codes;
    }
}
