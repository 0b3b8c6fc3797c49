/*
 * Takes the session data that AddedMeFavoritesMapper chains after a favourites page and stores its
 * new-favourites count in the shared session counters, which it gets from the presenter's context.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetSessionDataData;

import app.navigation.session.SessionCounters;
import app.navigation.session.SharedSessionCounters;
import io.reactivex.rxjava3.functions.Consumer;

public final class NewFavoritesConsumer<T> implements Consumer {
   public final AddedMeFavoritesPresenter presenter;

   public NewFavoritesConsumer(AddedMeFavoritesPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object o) {
      Response response = (Responses.GetSessionDataResponse) o;
      SessionCounters counters = SharedSessionCounters.getInstance_(presenter.context);
      Intrinsics.checkNotNullExpressionValue(response, "it");
      GetSessionDataData data = (GetSessionDataData) response.getData();
      // A response without data leaves the counters unchanged.
      if (data != null) {
         counters.updateNewFavorites(data.getNewFavorites());
      }
   }
}
