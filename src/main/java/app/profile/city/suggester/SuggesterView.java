package app.profile.city.suggester;

import app.profile.city.suggester.model.SuggesterItem;

import java.util.List;

import pl.privozo.sympatia.api.model.SuggesterCityInputType;

/**
 * Callbacks the city suggester drives, from listing suggestions to reporting the chosen city.
 */
public abstract interface SuggesterView
{
  /**
   * Receives the city id, display name and how the city was entered.
   */
  public abstract void chooseCityClick(int paramInt, String paramString, SuggesterCityInputType paramSuggesterCityInputType);
  
  public abstract void loadSuggestions(List<SuggesterItem> paramList);
  
  public abstract void setLastSearchedCityIntoInputView(String paramString);
  
  public abstract void showRefresh();
}
