/*
 * Turns text typed into a city field into a list of city suggestions on a SuggesterView.
 * onEditTextChanged skips short queries, records the query in lastSearch and requests suggestions.
 * Replies for a query that no longer equals lastSearch are dropped, so only the newest query
 * updates the list. loadCities maps city data to SuggestedCity items that share one click
 * listener, or shows a not-found item when the result is empty. onRestoreInstanceState replays
 * saved data through the same path.
 */
package app.profile.editphotos;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import app.picker.presenter.LegacyBasePresenter;
import app.profile.city.suggester.SuggesterView;
import app.profile.city.suggester.model.NotFoundItem;
import app.profile.city.suggester.model.SuggestedCity;
import app.profile.city.suggester.model.SuggesterItem;
import pl.privozo.sympatia.api.model.response.data.CityResponseData;

public class CitySearchPresenter extends LegacyBasePresenter {

    public SuggesterView view;

    /**
     * Holds the query whose reply may still update the view; when it is empty, loadCities shows
     * nothing.
     */
    public String lastSearch = "";
    public ArrayList<CityResponseData> cities;
    /**
     * This one listener instance is shared by every SuggestedCity that loadCities builds.
     */
    public SuggestedCity.CityClickListener cityItemFactory = new SuggesterClickHandler(this);

    /**
     * The listener each suggested city carries; a click reaches the presenter's view through it.
     */
    public static class SuggesterClickHandler implements SuggestedCity.CityClickListener {
        public final CitySearchPresenter presenter;

        public SuggesterClickHandler(CitySearchPresenter presenter) {
            this.presenter = presenter;
        }
    }

    public void onEditTextChanged(String query) {
        // Without a view nothing is shown or requested, and lastSearch keeps its previous value.
        if (view == null) return;
        // queries shorter than two characters clear the suggestions
        if (query.length() < 2) {
            lastSearch = "";
            ArrayList<SuggesterItem> list = new ArrayList<>();
            view.loadSuggestions(list);
            cities = new ArrayList<>();
            return;
        }
        view.showRefresh();
        lastSearch = query;

        requestFactory
                .getCitiesSuggestion(query)
                .subscribe(citySuggestion -> {
                    // Drops stale replies. After typing "Wa" and then "War", lastSearch is "War",
                    // so a late reply for "Wa" is ignored.
                    if (!query.equals(lastSearch)) return;
                    new CitiesSuggestionsConsumer(this).accept(citySuggestion);
                }, error -> {
                    if (!query.equals(lastSearch)) return;
                    // A failed request for the current query clears the list, because a null list
                    // takes the empty branch of loadCities.
                    loadCities(null);
                });
    }


    /**
     * The parameter shadows the cities field, and this method never assigns the field.
     */
    public final void loadCities(ArrayList<CityResponseData> cities) {
        if (cities == null || TextUtils.isEmpty(lastSearch)) {
            view.loadSuggestions(new ArrayList<>());
            return;
        }

        ArrayList<SuggesterItem> list = new ArrayList<>();
        for (CityResponseData datum : cities) {
            list.add(
                    new SuggestedCity(
                            datum.getName(),
                            datum.getCommunity(),
                            datum.getGeoId(),
                            cityItemFactory
                    )
            );
        }

        // A non-empty lastSearch with zero cities yields a single NotFoundItem rather than an
        // empty list.
        if (cities.size() == 0) {
            list.add(new NotFoundItem());
        }
        view.loadSuggestions(list);
    }

    public void onRestoreInstanceState(Bundle bundle) {
        if (bundle == null) return;
        // The keys "response" and "lastSearch" must match the ones used when the state was saved.
        // A missing lastSearch reads as null, which TextUtils.isEmpty treats as empty, so no
        // suggestions are shown.
        cities = bundle.getParcelableArrayList("response");
        lastSearch = bundle.getString("lastSearch");
        loadCities(cities);
        view.setLastSearchedCityIntoInputView(lastSearch);
    }

}
