/*
 * Failure handler for the city-suggestion request: it ignores the throwable and leaves
 * presenter.cities untouched.
 */
package app.profile.editphotos;

import java.util.ArrayList;

public final class SuggestionsErrorConsumer
  implements io.reactivex.rxjava3.functions.Consumer
{
  public final CitySearchPresenter presenter;
  
  public SuggestionsErrorConsumer(CitySearchPresenter citySearchPresenter)
  {
    presenter = citySearchPresenter;
  }
  
  @Override
  public final void accept(Object throwable)
  {
    // On failure, show an empty suggestion list.
    presenter.view.loadSuggestions(new ArrayList<>());
  }
}
