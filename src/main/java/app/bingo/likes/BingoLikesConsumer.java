/*
 * Turns each "likes me" list response into presenter state and a choice of screen. After null
 * checks on the result, its data and the metrics, it sets the presenter's hasMore flag and pushes
 * the bingo counters to the presenter. A non-premium user whose vote count "all" is below "min"
 * and whose response has users gets a background fragment instead of the list. That fragment is
 * photo required, blocked/suspended or a limited view of at least four users, depending on isPhoto
 * and the user status. Otherwise the users go to the list fragment, unless the list is empty and
 * there is no photo. The presenter's hasMore, view, pageNumber and context are the shared state
 * read and written here.
 */
package app.bingo.likes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.bingo.contract.BaseUserListFragment;
import app.userstatus.CachedUserStatusManager;
import app.util.PreferenceEditor;
import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.api.model.response.ResponseResult;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.BaseUsersListResponseData;
import pl.privozo.sympatia.api.model.response.data.GetBingoLikesMeListResponseData;
import pl.privozo.sympatia.api.model.response.data.GetUserVisitorsNonPremiumResponseData;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import shared.lang.util.checks.OutlinedChecks;

/**
 * RxJava consumer bound to one presenter. accept casts its argument, so the stream must emit
 * Responses.GetBingoLikesMeList, or a ClassCastException is thrown.
 */
public final class BingoLikesConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Presenter whose hasMore flag is written and whose view, pageNumber and context decide what
     * is shown.
     */
    public final BingoLikesPresenter host;

    public BingoLikesConsumer(BingoLikesPresenter bingoLikesPresenter) {
        this.host = bingoLikesPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        Responses.GetBingoLikesMeList getBingoLikesMeResponse = (Responses.GetBingoLikesMeList) obj;
        BingoLikesPresenter host = this.host;
        // Kotlin's checkNotNullExpressionValue throws a NullPointerException when the value is
        // null, so a null emission fails here rather than further down.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getBingoLikesMeResponse, "it");
        Objects.requireNonNull(host);
        // A null result, or null data below, ends the method with no change to hasMore, the
        // counters or the view.
        if (getBingoLikesMeResponse.getResult() != null) {
            ResponseResult<GetBingoLikesMeListResponseData> result = getBingoLikesMeResponse.getResult();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "getBingoLikesMeResponse.result");
            if (result.getData() != null) {
                GetUserVisitorsNonPremiumResponseData.Metrics metrics = ((GetBingoLikesMeListResponseData) OutlinedChecks.checkedResultData(getBingoLikesMeResponse, "getBingoLikesMeResponse.result", "getBingoLikesMeResponse.result.data")).getMetrics();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(metrics, "metrics");
                int total = metrics.getTotal();
                Integer offset = metrics.getOffset();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(offset, "metrics.offset");
                // The whole update runs only when total is at least the offset. For example, total
                // 10 and offset 20 leaves hasMore, the counters and the view untouched.
                if (total >= offset.intValue()) {
                    // hasMore is derived by the PreferenceEditor helpers from the count, the
                    // offset and the total; only a positive result marks more pages.
                    host.hasMore = PreferenceEditor.applyCount(metrics, "metrics.count", PreferenceEditor.applyOffset(metrics, "metrics.offset", metrics.getTotal())) > 0;
                    GetBingoLikesMeListResponseData.BingoVotes bingoVotes = ((GetBingoLikesMeListResponseData) OutlinedChecks.checkedResultData(getBingoLikesMeResponse, "getBingoLikesMeResponse.result", "getBingoLikesMeResponse.result.data")).getBingoVotes();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bingoVotes, "getBingoLikesMeResponse.result.data.bingoVotes");
                    // min and all choose the limited branch below, and their difference becomes
                    // the "left" count shown by the limited view.
                    int min = bingoVotes.getMin();
                    GetBingoLikesMeListResponseData.BingoVotes bingoVotes2 = ((GetBingoLikesMeListResponseData) OutlinedChecks.checkedResultData(getBingoLikesMeResponse, "getBingoLikesMeResponse.result", "getBingoLikesMeResponse.result.data")).getBingoVotes();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bingoVotes2, "getBingoLikesMeResponse.result.data.bingoVotes");
                    int all = bingoVotes2.getAll();
                    GetBingoLikesMeListResponseData data = getBingoLikesMeResponse.getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "getBingoLikesMeResponse.data");
                    // The counters are pushed before any screen is chosen, so every branch past
                    // the offset check updates them.
                    host.updateMetadata(data.getBingoCounters());
                    ResponseResult<GetBingoLikesMeListResponseData> result2 = getBingoLikesMeResponse.getResult();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result2, "getBingoLikesMeResponse.result");
                    GetBingoLikesMeListResponseData resultData = result2.getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resultData, "getBingoLikesMeResponse.result.data");
                    // All three conditions must hold: not premium, all below min, at least one
                    // user. For example, min 5, all 3 and two users for a non-premium account
                    // enter this branch; a premium account or all of 5 falls to the else branch.
                    if (!resultData.isPremium() && all < min && ((GetBingoLikesMeListResponseData) OutlinedChecks.checkedResultData(getBingoLikesMeResponse, "getBingoLikesMeResponse.result", "getBingoLikesMeResponse.result.data")).getUsers().size() > 0) {
                        // A missing photo is handled first, so the user status is not checked for
                        // such accounts.
                        if (!((GetBingoLikesMeListResponseData) OutlinedChecks.checkedResultData(getBingoLikesMeResponse, "getBingoLikesMeResponse.result", "getBingoLikesMeResponse.result.data")).isPhoto()) {
                            // With no view attached nothing is shown. The view must be a
                            // BingoLikesListFragment, or the cast throws.
                            BingoLimitedContract bingoLimitedContract = host.view;
                            if (bingoLimitedContract != null) {
                                BaseUserListFragment baseUserListFragment = (BingoLikesListFragment) bingoLimitedContract;
                                org.androidannotations.api.builder.FragmentBuilder builder = new BingoPhotoRequiredFragment.Builder();
                                BingoPhotoRequiredFragment photoRequiredFragment = new BingoPhotoRequiredFragment();
                                photoRequiredFragment.setArguments(builder.args());
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photoRequiredFragment, "BingoMainPhotoRequiredFragment_.builder().build()");
                                baseUserListFragment.showBackgroundFragment(photoRequiredFragment);
                            }
                        } else {
                            UserStatusManager instance_ = CachedUserStatusManager.getInstance_(host.context);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance_, "userStatusManager");
                            // A frozen account or status B gets the blocked/suspended screen; any
                            // other status gets the limited view.
                            if (!instance_.isFreezed() && instance_.getCurrentStatus() != UserStatusManager.Status.B) {
                                BingoLimitedContract bingoLimitedContract3 = host.view;
                                if (bingoLimitedContract3 != null) {
                                    List<User> users2 = ((GetBingoLikesMeListResponseData) OutlinedChecks.checkedResultData(getBingoLikesMeResponse, "getBingoLikesMeResponse.result", "getBingoLikesMeResponse.result.data")).getUsers();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(users2, "getBingoLikesMeResponse.result.data.users");
                                    // all is below min here, so left is positive; min 5 and all 3
                                    // give left 2.
                                    int i = min - all;
                                    BaseUserListFragment bingoLikesListFragment = (BingoLikesListFragment) bingoLimitedContract3;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(users2, "users");
                                    org.androidannotations.api.builder.FragmentBuilder bingoLimitedViewBuilder = new BingoLimitedViewFragment.Builder();
                                    // At most four user photos are shown
                                    ArrayList<User> arrayList = new ArrayList<>(users2.subList(0, users2.size() <= 4 ? users2.size() : 4));
                                    // Keys "users" and "left" are the ones
                                    // BingoLimitedViewFragment.onCreate reads back into its
                                    // fields.
                                    bingoLimitedViewBuilder.args().putParcelableArrayList("users", arrayList);
                                    bingoLimitedViewBuilder.args().putInt("left", i);
                                    BingoLimitedViewFragment bingoLimitedViewFragment = new BingoLimitedViewFragment();
                                    bingoLimitedViewFragment.setArguments(bingoLimitedViewBuilder.args());
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bingoLimitedViewFragment, "BingoLimitedViewFragment\u2026))).left(counter).build()");
                                    bingoLikesListFragment.showBackgroundFragment(bingoLimitedViewFragment);
                                }
                            } else {
                                BingoLimitedContract bingoLimitedContract2 = host.view;
                                if (bingoLimitedContract2 != null) {
                                    BaseUserListFragment baseUserListFragment = (BingoLikesListFragment) bingoLimitedContract2;
                                    org.androidannotations.api.builder.FragmentBuilder builder = new BlockedSuspendFragment.Builder();
                                    BlockedSuspendFragment blockedSuspendFragment = new BlockedSuspendFragment();
                                    blockedSuspendFragment.setArguments(builder.args());
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(blockedSuspendFragment, "BlockedSuspendFragment_.builder().build()");
                                    baseUserListFragment.showBackgroundFragment(blockedSuspendFragment);
                                }
                            }
                        }
                    } else {
                        // Reached for premium accounts, when all is at least min, or when the
                        // response has no users.
                        BaseUsersListResponseData data2 = getBingoLikesMeResponse.getData();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data2, "getBingoLikesMeResponse.data");
                        // An empty list without a photo shows the photo-required screen and
                        // returns before updateUsers. An empty list with a photo still reaches
                        // updateUsers with no users.
                        if (data2.getUsers().size() == 0) {
                            GetBingoLikesMeListResponseData data3 = getBingoLikesMeResponse.getData();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data3, "getBingoLikesMeResponse.data");
                            if (!data3.isPhoto()) {
                                BingoLimitedContract bingoLimitedContract4 = host.view;
                                if (bingoLimitedContract4 != null) {
                                    BaseUserListFragment baseUserListFragment = (BingoLikesListFragment) bingoLimitedContract4;
                                    org.androidannotations.api.builder.FragmentBuilder builder = new BingoPhotoRequiredFragment.Builder();
                                    BingoPhotoRequiredFragment photoRequiredFragment = new BingoPhotoRequiredFragment();
                                    photoRequiredFragment.setArguments(builder.args());
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photoRequiredFragment, "BingoMainPhotoRequiredFragment_.builder().build()");
                                    baseUserListFragment.showBackgroundFragment(photoRequiredFragment);
                                }
                                return;
                            }
                        }
                        BingoLimitedContract bingoLimitedContract5 = host.view;
                        if (bingoLimitedContract5 != null) {
                            ArrayList<User> users3 = ((GetBingoLikesMeListResponseData) OutlinedChecks.checkedResultData(getBingoLikesMeResponse, "getBingoLikesMeResponse.result", "getBingoLikesMeResponse.result.data")).getUsers();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(users3, "getBingoLikesMeResponse.result.data.users");
                            // The flag is true only when the presenter's pageNumber is 0 and is
                            // passed to updateUsers with the users.
                            boolean z = host.pageNumber == 0;
                            ((BingoLikesListFragment) bingoLimitedContract5).updateUsers(users3, z);
                        }
                    }
                }
            }
        }
    }
}
