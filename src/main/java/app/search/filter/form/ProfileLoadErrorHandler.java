/*
 * Error path of the profile request started by loadUserProfile. It only hides the loading
 * indicator, so no ages are taken from the profile and no error is shown.
 */
package app.search.filter.form;

import app.search.bingo.filter.ui.BaseSearchFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileLoadErrorHandler implements Consumer<Throwable> {
   
   public final FilterPresenter presenter;
   
   public ProfileLoadErrorHandler(FilterPresenter presenter) {
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Throwable throwable) {
      ((BaseSearchFragment) presenter.view).showLoading(false);
   }
}
