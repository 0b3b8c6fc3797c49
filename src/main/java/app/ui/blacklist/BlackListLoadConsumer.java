/*
 * Handles a successful black list page response. It sets hasMore from the page size and passes the
 * users to the attached fragment. A response with no result, or a result with no data, is ignored,
 * and both the flag and the list stay unchanged.
 */
package app.ui.blacklist;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.api.model.response.ResponseResult;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetBlackListResponseData;

import kotlin.jvm.internal.Intrinsics;

public final class BlackListLoadConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final BlackListPresenter presenter;

    public BlackListLoadConsumer(BlackListPresenter blackListPresenter) {
        this.presenter = blackListPresenter;
    }

    @Override
    public final void accept(Object response) {
        Responses.GetBlackListResponse getBlackListResponse = (Responses.GetBlackListResponse) response;
        BlackListPresenter blackListPresenter = this.presenter;
        // Kotlin's null check throws if the response is null, before any field is read.
        Intrinsics.checkNotNullExpressionValue(getBlackListResponse, "it");
        BlackListView view;
        if(getBlackListResponse.getResult() != null) {
            ResponseResult result = getBlackListResponse.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getBlackListResponse.result");
            if(result.getData() != null) {
                GetBlackListResponseData getBlackListResponseData = (GetBlackListResponseData) getBlackListResponse.getData();
                Intrinsics.checkNotNullExpressionValue(getBlackListResponseData, "getBlackListResponse.data");
                // A full page of 40 means more may follow. For example, 40 users give true and 25
                // give false. The flag is set even when no view is attached.
                blackListPresenter.hasMore = getBlackListResponseData.getUsers().size() == 40;
                view = blackListPresenter.view;
                if(view != null) {
                    ResponseResult deliveredResult = getBlackListResponse.getResult();
                    Intrinsics.checkNotNullExpressionValue(deliveredResult, "getBlackListResponse.result");
                    Object data = deliveredResult.getData();
                    Intrinsics.checkNotNullExpressionValue(data, "getBlackListResponse.result.data");
                    ArrayList<User> users = ((GetBlackListResponseData) data).getUsers();
                    Intrinsics.checkNotNullExpressionValue(users, "getBlackListResponse.result.data.users");
                    // Only page 0 is treated as the first page; for example, pageNumber 1 passes
                    // false to updateUsers.
                    boolean firstPage = true;
                    if(blackListPresenter.pageNumber != 0) {
                        firstPage = false;
                    }
                    // The attached view must be a BlackListFragment; any other BlackListView
                    // implementation throws ClassCastException here.
                    BlackListFragment blackListFragment = (BlackListFragment) view;
                    blackListFragment.updateUsers(users, firstPage);
                }
            }
        }
    }
}
