/*
 * Callbacks the city search code drives: the suggestion rows to show, a refresh state, restoring
 * the last searched city, and a chosen city reported with its geo id and input type.
 */
package app.profile.city.suggester;

import app.profile.city.suggester.model.SuggesterItem;

import java.util.List;

import pl.privozo.sympatia.api.model.SuggesterCityInputType;

public abstract interface SuggesterView
{
  public abstract void chooseCityClick(int geoId, String name, SuggesterCityInputType type);
  
  public abstract void loadSuggestions(List<SuggesterItem> items);
  
  public abstract void setLastSearchedCityIntoInputView(String cityName);
  
  public abstract void showRefresh();
}
