/*
 * Builds a suggestion row's display label from a city name and a second name, and keeps the geo id
 * and a click listener for the later selection.
 */
package app.profile.city.suggester.model;

public class SuggestedCity
  extends SuggesterItem
{
  public SuggestedCity.CityClickListener listener;
  public String cityName;
  public int cityId;
  
  public SuggestedCity(String name, String community, int geoId, SuggestedCity.CityClickListener clickListener)
  {
    listener = clickListener;
    cityName = name;
    // Append the second name only when it differs from the city name.
    if (!name.equalsIgnoreCase(community))
    {
      StringBuilder builder = new StringBuilder();
      builder.append(cityName);
      builder.append(", ");
      builder.append(community);
      cityName = builder.toString();
    }
    cityId = geoId;
  }
  
  public static abstract interface CityClickListener {}
}
