/*
 * Handles one bingo-matches response from an RxJava stream and pushes its contents into the
 * presenter given at construction and that presenter's view. For each response it sets the
 * presenter's hasMore flag and counters, then either shows the photo-required screen or hands the
 * user list to the list fragment. A response with no result, or a result with no data, is dropped
 * without touching the presenter or the view.
 */
package app.bingo.likes;

import java.util.ArrayList;
import java.util.Objects;

import app.util.PreferenceEditor;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.api.model.response.ResponseResult;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.BaseUsersListResponseData;
import pl.privozo.sympatia.api.model.response.data.GetBingoLikesMeListResponseData;
import pl.privozo.sympatia.api.model.response.data.GetUserVisitorsNonPremiumResponseData;

public final class BingoMatchesConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final BingoMatchesPresenter presenter;

    public BingoMatchesConsumer(BingoMatchesPresenter bingoMatchesPresenter) {
        this.presenter = bingoMatchesPresenter;
    }

    @Override
    public void accept(Object response) {
        // The consumer is declared on the raw Consumer type, so the argument arrives as Object;
        // any value that is not a GetBingoMatchesList fails here with ClassCastException.
        Responses.GetBingoMatchesList getBingoMatchesList = (Responses.GetBingoMatchesList) response;
        BingoMatchesPresenter bingoMatchesPresenter = this.presenter;
        // Throws if the response is null, so nothing below runs for a null emission.
        Intrinsics.checkNotNullExpressionValue(getBingoMatchesList, "it");
        Objects.requireNonNull(bingoMatchesPresenter);
        // Both guards end the method quietly, leaving hasMore, the counters and the view as they
        // were.
        if (getBingoMatchesList.getResult() != null) {
            ResponseResult result = getBingoMatchesList.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getBingoMatchesList.result");
            if (result.getData() != null) {
                ResponseResult result1 = getBingoMatchesList.getResult();
                Intrinsics.checkNotNullExpressionValue(result1, "getBingoMatchesList.result");
                Object resultData = result1.getData();
                Intrinsics.checkNotNullExpressionValue(resultData, "getBingoMatchesList.result.data");
                // Result data is cast to GetBingoLikesMeListResponseData; its metrics feed the
                // hasMore calculation below.
                GetUserVisitorsNonPremiumResponseData.Metrics metrics = ((GetBingoLikesMeListResponseData) resultData).getMetrics();
                Intrinsics.checkNotNullExpressionValue(metrics, "metrics");
                // hasMore comes from the total, run through applyOffset and then applyCount.
                // It is true only when that final value is above zero.
                bingoMatchesPresenter.hasMore = PreferenceEditor.applyCount(metrics, "metrics.count", PreferenceEditor.applyOffset(metrics, "metrics.offset", metrics.getTotal())) > 0;
                GetBingoLikesMeListResponseData data = (GetBingoLikesMeListResponseData) getBingoMatchesList.getData();
                Intrinsics.checkNotNullExpressionValue(data, "getBingoMatchesList.data");
                // Counters are updated before the list check, so they change even when the
                // photo-required screen is shown.
                bingoMatchesPresenter.updateMetadata(data.getBingoCounters());
                BaseUsersListResponseData data2 = (BaseUsersListResponseData) getBingoMatchesList.getData();
                Intrinsics.checkNotNullExpressionValue(data2, "getBingoMatchesList.data");
                // An empty list without a profile photo shows the photo-required screen instead of users.
                if (data2.getUsers().size() == 0) {
                    GetBingoLikesMeListResponseData data3 = (GetBingoLikesMeListResponseData) getBingoMatchesList.getData();
                    Intrinsics.checkNotNullExpressionValue(data3, "getBingoMatchesList.data");
                    // An empty list with isPhoto() true skips this branch, so updateUsers below
                    // still runs and receives the empty list.
                    if (!data3.isPhoto()) {
                        BingoPhotoRequiredContract bingoPhotoRequiredContract = bingoMatchesPresenter.view;
                        // With a null view nothing is shown, yet the return still skips
                        // updateUsers.
                        if (bingoPhotoRequiredContract != null) {
                            ((BingoMatchesListFragment) bingoPhotoRequiredContract).showBackgroundFragment(new BingoPhotoRequiredFragment.Builder().build());
                        }
                        return;
                    }
                }
                // The view is cast to BingoMatchesListFragment, so a view of any other type throws
                // ClassCastException here.
                BingoPhotoRequiredContract bingoPhotoRequiredContract = bingoMatchesPresenter.view;
                if (bingoPhotoRequiredContract != null) {
                    ResponseResult result2 = getBingoMatchesList.getResult();
                    Intrinsics.checkNotNullExpressionValue(result2, "getBingoMatchesList.result");
                    Object resultData2 = result2.getData();
                    Intrinsics.checkNotNullExpressionValue(resultData2, "getBingoMatchesList.result.data");
                    // The flag is true only for the first page, pageNumber 0.
                    ArrayList<User> users = ((GetBingoLikesMeListResponseData) resultData2).getUsers();
                    Intrinsics.checkNotNullExpressionValue(users, "getBingoMatchesList.result.data.users");
                    ((BingoMatchesListFragment) bingoPhotoRequiredContract).updateUsers(users, bingoMatchesPresenter.pageNumber == 0);
                }
            }
        }
    }
}
