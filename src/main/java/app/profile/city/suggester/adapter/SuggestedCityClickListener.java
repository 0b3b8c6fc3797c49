/*
 * Reports a tapped suggestion: on click it sends the captured city's id and display label, tagged
 * FROM_SUGGESTER, to the SuggesterView reached through the city's listener.
 */
package app.profile.city.suggester.adapter;

import android.view.View;

import app.profile.editphotos.CitySearchPresenter;
import app.profile.city.suggester.model.SuggestedCity;

import pl.privozo.sympatia.api.model.SuggesterCityInputType;

public class SuggestedCityClickListener
  implements View.OnClickListener
{
  public final SuggestedCity city;
  
  public SuggestedCityClickListener(CitiesAdapter adapter, SuggestedCity suggestedCity)
  {
    city = suggestedCity;
  }
  
  @Override
  public void onClick(View view)
  {
    ((CitySearchPresenter.SuggesterClickHandler)city.listener).presenter.view.chooseCityClick(city.cityId, city.cityName, SuggesterCityInputType.FROM_SUGGESTER);
  }
}
