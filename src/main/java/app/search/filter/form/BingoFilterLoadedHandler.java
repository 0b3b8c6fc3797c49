/*
 * Handles the bingo search filter response that follows the user filter request in the presenter's
 * load chain. On success it builds both the default filter and the working filter from the saved
 * selection, then pushes gender and age range to the view. Otherwise it resets both to fresh
 * params and asks the presenter to derive defaults from the user's profile.
 */
package app.search.filter.form;

import app.bingo.filter.BingoFilterParams;
import app.search.bingo.filter.ui.BaseSearchFragment;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.BingoSelectedFilter;
import pl.privozo.sympatia.api.model.response.data.GetBingoSearchFilterResponseData;

public final class BingoFilterLoadedHandler implements Consumer<Responses.BingoSearchFilterResponse> {
   
   public final FilterPresenter presenter;
   
   public BingoFilterLoadedHandler(FilterPresenter presenter) {
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Responses.BingoSearchFilterResponse bingoSearchFilterResponse) {
      ((BaseSearchFragment) presenter.view).showLoading(false);
      // Requires both no error and data present; failing either check takes the profile fallback.
      if (bingoSearchFilterResponse.getError() == null && bingoSearchFilterResponse.hasData()) {
         BingoSelectedFilter bingoSelectedFilter =
            ((GetBingoSearchFilterResponseData) bingoSearchFilterResponse.getData())
               .getFilter().getBingoSelectedFilter();
         // Once defaultFilter is non-null, FilterPresenter.onStart no longer starts a new load.
         presenter.defaultFilter = BingoFilterParams.build(bingoSelectedFilter);
         presenter.filter = BingoFilterParams.build(bingoSelectedFilter);

         if (bingoSelectedFilter.isMale()) {
            presenter.view.selectMale();
         } else {
            presenter.view.selectFemale();
         }
         presenter.view.setAgeFrom(bingoSelectedFilter.getAgeFrom());
         presenter.view.setAgeTo(bingoSelectedFilter.getAgeTo());
      } else {
         // no saved filter: fall back to defaults based on the user profile
         presenter.defaultFilter = new BingoFilterParams();
         presenter.filter = new BingoFilterParams();
         // loadUserProfile replaces defaultFilter again with its own new params, while filter
         // keeps the instance created here.
         presenter.loadUserProfile();
      }
   }
}
