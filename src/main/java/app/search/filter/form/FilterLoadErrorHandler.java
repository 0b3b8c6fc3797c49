package app.search.filter.form;

import app.search.bingo.filter.ui.BaseSearchFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hides the loading indicator and shows the error. Nothing is set on failure, so filter stays null
 * and the handlers that check it do nothing.
 */
public final class FilterLoadErrorHandler implements Consumer<Throwable> {
   
   public final FilterPresenter presenter;
   
   public FilterLoadErrorHandler(FilterPresenter presenter) {
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Throwable throwable) {
      ((BaseSearchFragment) presenter.view).showLoading(false);
      ((BaseSearchFragment) presenter.view).showSnackBarMessage(throwable.getLocalizedMessage(), false);
   }
}
