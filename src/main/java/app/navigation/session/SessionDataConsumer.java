/*
 * Handles a session data response. A response without a result or data is ignored. Otherwise the
 * dialog error is checked, then the cached user status and the shared session counters parse the
 * response. Last, a FourIntegers event carries the visit, favorite, message and total bingo action
 * counts.
 */
package app.navigation.session;

import app.events.values.FourIntegers;
import app.userstatus.CachedUserStatusManager;
import app.util.PhotoResponses;
import io.reactivex.rxjava3.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.menu.NavigationBaseActivity;

public final class SessionDataConsumer implements Consumer<Responses.GetSessionDataResponse> {

    public final NavigationBaseActivity activity;

    public SessionDataConsumer(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Responses.GetSessionDataResponse _response) {
        NavigationBaseActivity navigationActivity = this.activity;
        if (_response != null && _response.getResult() != null && _response.getResult().getData() != null) {
            PhotoResponses.validateDialogError(_response);
            CachedUserStatusManager.getInstance_(navigationActivity).parseResponse(_response);
            // This stores the counters, posts the bingo like and match events and clears
            // notifications for zero counts. It throws IllegalStateException when new messages are
            // zero and no push manager is set.
            SharedSessionCounters.getInstance_(navigationActivity).parseResponse(_response);
            // Argument order is visits, favorites, messages, then total bingo actions.
            EventBus.getDefault().post(new FourIntegers(_response.getResult().getData().getNewVisits(),
                                                        _response.getResult().getData().getNewFavorites(),
                                                        _response.getResult().getData().getNewMessages(),
                                                        _response.getResult().getData().getNewBingoTotalActions()));
        }
    }
}
