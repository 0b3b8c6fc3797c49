/*
 * Handles session data fetched after a match. If the fragment reports its user status refreshed
 * and the response holds data, it validates the response for dialog errors and feeds it to the
 * cached user status and session counter singletons. It then posts the photo repository's four
 * new-item counts on the event bus.
 */
package app.bingo.play;

import app.events.values.FourIntegers;
import app.navigation.session.SharedSessionCounters;
import app.userstatus.CachedUserStatusManager;
import app.util.PhotoResponses;

import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.SympatiaApplication;
import pl.privozo.sympatia.api.model.response.Responses;

import io.reactivex.rxjava3.functions.Consumer;

public final class SessionRefreshConsumer implements Consumer<Responses.GetSessionDataResponse> {

    public final BingoPlayFragment fragment;

    public SessionRefreshConsumer(BingoPlayFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void accept(Responses.GetSessionDataResponse sessionDataResponse) {

        // onUserStatusRefreshed is evaluated first, so it runs even when the response is null.
        if (fragment.onUserStatusRefreshed()
                && sessionDataResponse != null
                && sessionDataResponse.getResult() != null
                && sessionDataResponse.getResult().getData() != null) {
            PhotoResponses.validateDialogError(sessionDataResponse);

            CachedUserStatusManager.getInstance_(SympatiaApplication.instance).parseResponse(sessionDataResponse);
            SharedSessionCounters.getInstance_(SympatiaApplication.instance).parseResponse(sessionDataResponse);
            // The counts are read after both parseResponse calls, in this order: visitors,
            // favorites, messages, bingo actions.
            EventBus.getDefault().post(new FourIntegers(
                    fragment.photoRepository.getNewVisitors(),
                    fragment.photoRepository.getNewFavorites(),
                    fragment.photoRepository.getNewMessages(),
                    fragment.photoRepository.getNewTotalBingoActions()));
        }
    }
}
