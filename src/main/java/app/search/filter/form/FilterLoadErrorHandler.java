package app.search.filter.form;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Nothing is set on failure, so filter stays null and the handlers that check it do nothing.
 */
public final class FilterLoadErrorHandler implements Consumer<Throwable> {
   
   public final FilterPresenter presenter;
   
   public FilterLoadErrorHandler(FilterPresenter presenter) {
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Throwable throwable) {
      // the error is not handled here
   }
}
