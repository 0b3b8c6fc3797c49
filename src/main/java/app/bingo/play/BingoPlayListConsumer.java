/*
 * An RxJava consumer that applies one bingo play-list response to BingoPlayFragment. It hides the
 * progress view, then either handles the vote-limit error or updates the like, match and total
 * counters, sets the photo dialog flags and appends the new users to both the fragment's list and
 * its card adapter. Counter changes are checked against photoRepository before it is overwritten
 * and are posted as IntPayloadB and IntPayloadC, which BingoPagerFragment turns into tab badges.
 * Paging continues only while pages come back full, and an empty page switches to the no-result
 * state.
 */
package app.bingo.play;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import b2.b.a.r0.bingo.cards.CardAdapter;
import app.events.payload.IntPayloadB;
import app.events.payload.IntPayloadC;
import app.events.values.FourIntegers;

import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.BingoCounters;
import pl.privozo.sympatia.api.model.response.data.GetBingoLikesMeListResponseData;
import pl.privozo.sympatia.main.bingo.models.SwipeableUser;

/**
 * Each accept call writes straight to the fragment's fields and views.
 */
public final class BingoPlayListConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final BingoPlayFragment fragment;

    public BingoPlayListConsumer(BingoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        BingoPlayFragment fragment = this.fragment;
        // The value is cast to Responses.GetBingoPlayList, so any other type throws
        // ClassCastException.
        Response response = (Responses.GetBingoPlayList) value;
        String tag = BingoPlayFragment.TAG;
        View progressView = fragment.progressView;
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        // Without limitView, only the progress view is updated and the response is
        // otherwise ignored.
        if (fragment.limitView != null) {
            // A null response, or one with neither data nor error, shows the unexpected-error
            // snack bar instead.
            if (response != null && (response.hasData() || response.hasError())) {
                ErrorData error = response.getError();
                boolean hasMore = true;
                if (error != null) {
                    int code = response.getError().getCode();
                    // Code -75 is the only error with handling: paging stops, voteLimitReached is set
                    // and the limit view is shown. Other codes are only logged.
                    if (code == -75) {
                        fragment.canLoadMoreData = false;
                        fragment.voteLimitReached = true;
                        fragment.limitView.setVisibility(View.VISIBLE);
                    } else {
                        Log.v(tag, String.format("getBingoPlayList.getError() is not null (that is somwhat still ok since we can react to it) but error_code (%d) from it (a primitive int) is not handled. Doing nothing...",
                                Integer.valueOf(code)));
                    }
                } else {
                    GetBingoLikesMeListResponseData data = (GetBingoLikesMeListResponseData) response.getResult()
                            .getData();
                    BingoCounters bingoCounters = data.getBingoCounters();
                    // Each count is compared with the stored value before the updates below, so an
                    // event is posted only when the server differs. For example, 2 stored likes
                    // and hotme 5 post IntPayloadB(5).
                    if (fragment.photoRepository.getNewBingoLikes() != bingoCounters.getHotme()) {
                        EventBus.getDefault().post(new IntPayloadB(bingoCounters.getHotme()));
                    }
                    if (fragment.photoRepository.getNewBingoMatches() != bingoCounters.getMatch()) {
                        EventBus.getDefault().post(new IntPayloadC(bingoCounters.getMatch()));
                    }
                    // The stored counters are then replaced. The total count is sent only as the
                    // fourth value of FourIntegers, with the first three null.
                    fragment.photoRepository.updateNewMatches(bingoCounters.getMatch());
                    fragment.photoRepository.updateNewBingoLikes(bingoCounters.getHotme());
                    fragment.photoRepository.updateNewTotalMatches(bingoCounters.getAll());
                    EventBus.getDefault().post(new FourIntegers(null, null, null, bingoCounters.getAll()));
                    // The moderation flag from the response is the starting value. With no photo
                    // and moderation, it stays true; with no photo and no moderation, the no-photo
                    // dialog is requested; with a photo, the flag stands as received.
                    fragment.shouldShowModerationDialog = data.isPhotoModeration();
                    boolean photoModeration = ((GetBingoLikesMeListResponseData) response.getResult().getData())
                            .isPhotoModeration();
                    boolean photo = ((GetBingoLikesMeListResponseData) response.getResult().getData()).isPhoto();
                    if (!photo && photoModeration) {
                        fragment.shouldShowModerationDialog = true;
                    } else if (!photo) {
                        fragment.shouldShowNoPhotoDialog = true;
                    }
                    // Called after both flags are set, so it sees this response's values.
                    BingoPlayFragment.showStatusDialogIfNeeded(fragment);
                    List users = ((GetBingoLikesMeListResponseData) response.getResult().getData()).getUsers();
                    // A short page ends paging. For example, with pageSize 20, 12 users set
                    // canLoadMoreData to false, while exactly 20 keep it true.
                    fragment.canLoadMoreData = users.size() != fragment.pageSize ? false : hasMore;
                    fragment.limitView.setVisibility(View.GONE);
                    if (!users.isEmpty()) {
                        fragment.users.addAll(users);
                        // Drop duplicates while keeping the original order
                        ArrayList loadedUsers = fragment.users;
                        // Duplicates are judged by the users' equals and hashCode, and the first
                        // occurrence keeps its place.
                        LinkedHashSet uniqueUsers = new LinkedHashSet<>(loadedUsers);
                        loadedUsers.clear();
                        loadedUsers.addAll(uniqueUsers);
                        fragment.users = loadedUsers;
                        CardAdapter cardAdapter = fragment.cardAdapter;
                        // Only the users just received are converted and appended to the adapter,
                        // and the adapter list is then deduplicated the same way.
                        Collection<SwipeableUser> swipeableUsers = fragment.toSwipeableUsers(users);
                        cardAdapter.users.addAll(swipeableUsers);
                        List cards = cardAdapter.users;
                        LinkedHashSet uniqueCards = new LinkedHashSet<>(cards);
                        cards.clear();
                        cards.addAll(uniqueCards);
                        cardAdapter.users = cards;
                        fragment.cardsView.setVisibility(View.VISIBLE);
                        fragment.cardAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page changes neither users nor the adapter here.
                        fragment.showNoResultState();
                    }
                }
            } else {
                Log.v(tag, "handlePlayBingoDataLoaded() -> Responses.GetBingoPlayList getBingoPlayList == null, that practically means we have no result (no error code, no result, nothing...)");
                fragment.showSnackBarMessage(R.string.unexpected_error, false);
            }
        }
    }
}
