package app.profile.editphotos;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.response.Responses;

public final class CitiesSuggestionsConsumer
  implements io.reactivex.rxjava3.functions.Consumer
{
  public final CitySearchPresenter presenter;
  
  public CitiesSuggestionsConsumer(CitySearchPresenter paramCitySearchPresenter)
  {
    presenter = paramCitySearchPresenter;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    // Any emitted value that is not a CitiesSuggestions throws ClassCastException here.
    Responses.CitiesSuggestions response = (Responses.CitiesSuggestions)paramObject;
    CitySearchPresenter localCitySearchPresenter = presenter;
    // An error response is dropped silently; the previous cities and view stay unchanged.
    if (response.getError() == null)
    {
      // getData() must return an ArrayList, or this cast throws.
      localCitySearchPresenter.cities = ((ArrayList)response.getResult().getData());
      localCitySearchPresenter.loadCities(localCitySearchPresenter.cities);
    }
  }
}
