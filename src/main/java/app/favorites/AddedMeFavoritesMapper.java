/*
 * Turns one page of the "added me to favourites" response into view updates, then switches the
 * chain to a session-data request. AddedMeFavoritesPresenter.initRequest uses it as the flatMap
 * step. It reads and writes the presenter's hasMore, pageNumber and view. The Single it returns is
 * what NewFavoritesConsumer later receives, and it is returned even when the response had no
 * result or data.
 */
package app.favorites;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.ResponseResult;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.BaseUsersListResponseData;
import pl.privozo.sympatia.api.model.response.data.GetAddedMeToFavoriteListResponseData;

import io.reactivex.rxjava3.functions.Function;

/**
 * Raw Function: the input is cast to the favourites response, so any other input type fails with
 * ClassCastException.
 */
public final class AddedMeFavoritesMapper<T, R> implements Function {
   public final AddedMeFavoritesPresenter presenter;

   public AddedMeFavoritesMapper(AddedMeFavoritesPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public Object apply(Object o) {
      Response response = (Responses.GetAddedMeToFavoritesListResponse) o;
      AddedMeFavoritesPresenter presenter = this.presenter;
      Intrinsics.checkNotNullExpressionValue(response, "it");
      Objects.requireNonNull(presenter);
      if (response.getResult() != null) {
         ResponseResult result = response.getResult();
         Intrinsics.checkNotNullExpressionValue(result, "getAddedMeToFavoritesListResponse.result");
         if (result.getData() != null) {
            BaseUsersListResponseData data = (GetAddedMeToFavoriteListResponseData) response.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getAddedMeToFavoritesListResponse.data");
            // 40 is the page size the presenter asks for, so 40 users sets hasMore to true and 39
            // sets it to false; a last page of exactly 40 leaves it true until the next request
            // comes back with fewer.
            int size = data.getUsers().size();
            // a full page means more results may follow
            presenter.hasMore = size == 40;
            FavoritesScreenView view = presenter.view;
            // With no view attached the users are dropped, but hasMore is still updated and the
            // session-data request still runs.
            if (view != null) {
               ResponseResult viewResult = response.getResult();
               Intrinsics.checkNotNullExpressionValue(viewResult, "getAddedMeToFavoritesListResponse.result");
               Object viewData = viewResult.getData();
               Intrinsics.checkNotNullExpressionValue(viewData, "getAddedMeToFavoritesListResponse.result.data");
               ArrayList<User> users = ((GetAddedMeToFavoriteListResponseData) viewData).getUsers();
               Intrinsics.checkNotNullExpressionValue(users, "getAddedMeToFavoritesLis\u2026esponse.result.data.users");
               // pageNumber 0 tells the fragment this is the first page; any later page is passed
               // as false.
               boolean firstPage = presenter.pageNumber == 0;
               ((FavoritesReceivedFragment) view).updateUsers(users, firstPage);
            }
         }
      }

      // The returned Single replaces the favourites response downstream, so the subscriber sees
      // only the session data.
      ReactiveRequestFactory requestFactory = this.presenter.requestFactory;
      Intrinsics.checkNotNullExpressionValue(requestFactory, "reactiveRequestFactory");
      return requestFactory.getSessionData();
   }
}
