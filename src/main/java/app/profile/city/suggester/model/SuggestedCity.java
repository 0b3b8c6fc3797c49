package app.profile.city.suggester.model;

public class SuggestedCity
  extends SuggesterItem
{
  /**
   * Must be a CitySearchPresenter.SuggesterClickHandler, because the click listener casts it.
   */
  public SuggestedCity.CityClickListener listener;
  public String cityName;
  public int cityId;
  
  public SuggestedCity(String paramString1, String paramString2, int paramInt, SuggestedCity.CityClickListener paramCityClickListener)
  {
    listener = paramCityClickListener;
    cityName = paramString1;
    // Append the second name only when it differs from the city name.
    if (!paramString1.equalsIgnoreCase(paramString2))
    {
      // Example: "Paris" with "France" gives "Paris, France"; with "paris" it stays "Paris". A
      // null second name appends "null".
      StringBuilder builder = new StringBuilder();
      builder.append(cityName);
      builder.append(", ");
      builder.append(paramString2);
      cityName = builder.toString();
    }
    cityId = paramInt;
  }
  
  public static abstract interface CityClickListener {}
}
