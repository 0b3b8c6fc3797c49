/*
 * Success handler for a city-suggestion request. It casts the emitted value to a CitiesSuggestions
 * response and, when that response carries no error, stores the result data in the presenter's
 * cities field and then passes the same list to loadCities.
 */
package app.profile.editphotos;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.response.Responses;

public final class CitiesSuggestionsConsumer
  implements io.reactivex.rxjava3.functions.Consumer
{
  public final CitySearchPresenter presenter;
  
  public CitiesSuggestionsConsumer(CitySearchPresenter citySearchPresenter)
  {
    presenter = citySearchPresenter;
  }
  
  @Override
  public final void accept(Object value)
  {
    Responses.CitiesSuggestions response = (Responses.CitiesSuggestions)value;
    CitySearchPresenter citySearchPresenter = presenter;
    // A response with an error is ignored here, so this consumer leaves the previous cities list
    // in place.
    if (response.getError() == null)
    {
      citySearchPresenter.cities = ((ArrayList)response.getResult().getData());
      citySearchPresenter.loadCities(citySearchPresenter.cities);
    }
  }
}
