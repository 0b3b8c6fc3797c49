/*
 * Sets the default age range from the user's profile age, AGE_DELTA years either side. The range
 * is clamped to the first ageFrom value and the last ageTo value the user filter offers, and
 * written to defaultFilter, filter and the view.
 */
package app.search.filter.form;

import com.annimon.stream.Stream;

import app.search.bingo.filter.ui.BaseSearchFragment;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData;

public final class UserProfileLoadedHandler implements Consumer<Responses.GetUserProfileResponse> {
   /**
    * Years subtracted from and added to the user's age to form the range.
    */
   private static final int AGE_DELTA = 4;
   
   public final FilterPresenter presenter;
   
   public UserProfileLoadedHandler(FilterPresenter presenter) {
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Responses.GetUserProfileResponse userProfileResponse) {
      if (userProfileResponse.hasData()) {
         int userAge = ((GetUserProfileResponseData) userProfileResponse.getData()).getAge();
         // Requires userFilterData to be loaded and both its lists to be non-empty; the first
         // ageFrom value serves as the lower limit.
         int ageFromDef = presenter.userFilterData.getAgeFromValues().get(0);
         int ageFromCalc = userAge - AGE_DELTA;
         // Lower bound is the larger of userAge - 4 and that limit, e.g. age 20 with limit 18
         // gives 18, while age 30 gives 26.
         int indexFromCalc = ageFromCalc > ageFromDef ? ageFromCalc : ageFromDef;
         int indexToCalc = userAge + AGE_DELTA;
   
         int indexToDef = Stream.of(presenter.userFilterData.getAgeToValues()).findLast().get();
         // Upper bound is the smaller of userAge + 4 and the last ageTo value, e.g. age 30 with a
         // last value of 99 gives 34.
         int indexTo = indexToCalc < indexToDef ? indexToCalc : indexToDef;
   
         presenter.defaultFilter.ageFrom = indexFromCalc;
         presenter.filter.ageFrom = indexFromCalc;
         presenter.defaultFilter.ageTo = indexTo;
         presenter.filter.ageTo = indexTo;
   
         presenter.view.setAgeFrom(indexFromCalc);
         presenter.view.setAgeTo(indexTo);
      }
      
      ((BaseSearchFragment) presenter.view).showLoading(false);
   }
}
