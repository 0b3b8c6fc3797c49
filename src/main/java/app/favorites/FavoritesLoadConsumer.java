/*
 * Handles a successful favorites page response. It records whether another page may follow and
 * passes the users to the attached fragment. A response with no result, or a result with no data,
 * is ignored, and hasMore and the list stay unchanged.
 */
package app.favorites;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.api.model.response.ResponseResult;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetFavoritesListResponseData;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesLoadConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final FavoritesPresenter presenter;

    public FavoritesLoadConsumer(FavoritesPresenter favoritesPresenter) {
        this.presenter = favoritesPresenter;
    }

    @Override
    public final void accept(Object response) {
        Responses.GetFavoritesListResponse getFavoritesListResponse = (Responses.GetFavoritesListResponse) response;
        FavoritesPresenter favoritesPresenter = this.presenter;
        // Kotlin's null check throws if the response itself is null, before any field is read.
        Intrinsics.checkNotNullExpressionValue(getFavoritesListResponse, "it");
        FavoritesView view;
        if(getFavoritesListResponse.getResult() != null) {
            ResponseResult result = getFavoritesListResponse.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getFavoritesListResponse.result");
            if(result.getData() != null) {
                GetFavoritesListResponseData getFavoritesListResponseData = (GetFavoritesListResponseData) getFavoritesListResponse.getData();
                Intrinsics.checkNotNullExpressionValue(getFavoritesListResponseData, "getFavoritesListResponse.data");
                // A full page of 40 means more may follow. For example, 40 users set hasMore to
                // true and 17 set it to false. This runs even when no view is attached.
                favoritesPresenter.hasMore = getFavoritesListResponseData.getUsers().size() == 40;
                view = favoritesPresenter.view;
                if(view != null) {
                    ResponseResult result2 = getFavoritesListResponse.getResult();
                    Intrinsics.checkNotNullExpressionValue(result2, "getFavoritesListResponse.result");
                    Object data = result2.getData();
                    Intrinsics.checkNotNullExpressionValue(data, "getFavoritesListResponse.result.data");
                    ArrayList<User> users = ((GetFavoritesListResponseData) data).getUsers();
                    Intrinsics.checkNotNullExpressionValue(users, "getFavoritesListResponse.result.data.users");
                    // Only page 0 counts as the first page; for example, pageNumber 2 passes false
                    // to updateUsers.
                    boolean firstPage = true;
                    if(favoritesPresenter.pageNumber != 0) {
                        firstPage = false;
                    }
                    // The attached view must be a FavoritesAddedFragment; any other FavoritesView
                    // implementation throws ClassCastException here.
                    FavoritesAddedFragment favoritesAddedFragment = (FavoritesAddedFragment) view;
                    favoritesAddedFragment.updateUsers(users, firstPage);
                }
            }
        }
    }
}
