/*
 * flatMap step of the load chain started in FilterPresenter.onStart. It stores the user filter
 * data on the presenter when the response succeeded, then returns the bingo search filter request
 * so that it runs next.
 */
package app.search.filter.form;

import app.search.bingo.filter.ui.BaseSearchFragment;
import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserFilterResponseData;

public final class UserFilterLoadedMapper implements Function {
   
   public final FilterPresenter presenter;
   
   public UserFilterLoadedMapper(FilterPresenter presenter) {
      this.presenter = presenter;
   }
   
   @Override
   public final Object apply(Object o) {
      Responses.GetUserFilterResponse getUserFilterResponse = (Responses.GetUserFilterResponse) o;
      ((BaseSearchFragment) presenter.view).showLoading(false);
      if (getUserFilterResponse.getError() == null && getUserFilterResponse.hasData()) {
         presenter.userFilterData = (GetUserFilterResponseData) getUserFilterResponse.getData();
      }
      // Returned even when the user filter failed, so the bingo filter still loads; userFilterData
      // then stays null and age clicks are ignored.
      return presenter.requestFactory.getBingoSearchFilters();
   }
}
