/*
 * Applies a session-data response to app state. It checks the response for a dialog error, feeds
 * it into the cached user status and the shared session counters, then posts the four new-item
 * counts on EventBus. Nothing happens unless the response, its result and its data are all
 * present. The held activity supplies the context for the singletons and its paused flag.
 */
package app.base.handlers;

import io.reactivex.rxjava3.functions.Consumer;

import app.events.values.FourIntegers;
import app.navigation.session.SharedSessionCounters;
import app.userstatus.CachedUserStatusManager;
import app.util.PhotoResponses;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.base.AppBaseActivity;

public final class SessionDataConsumer implements Consumer<Responses.GetSessionDataResponse> {
    public final AppBaseActivity activity;

    public SessionDataConsumer(final AppBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Responses.GetSessionDataResponse response) {
        if (response != null
                && response.getResult() != null
                && response.getResult().getData() != null) {

            PhotoResponses.validateDialogError(response);

            // Status and counters are updated before the event is posted, so EventBus subscribers
            // see the refreshed state.
            CachedUserStatusManager.getInstance_(activity).parseResponse(response);

            SharedSessionCounters.getInstance_(activity).parseResponse(response);

            // The FourIntegers constructor takes visits, favorites, messages and bingo actions, in
            // that order.
            org.greenrobot.eventbus.EventBus.getDefault().post(
                    new FourIntegers(
                            response.getResult().getData().getNewVisits(),
                            response.getResult().getData().getNewFavorites(),
                            response.getResult().getData().getNewMessages(),
                            response.getResult().getData().getNewBingoTotalActions()));

            // While the activity is not paused, the payments-received dialog flag is cleared on
            // every refresh. While it is paused, this step leaves the flag unchanged.
            if (!activity.paused) {
                CachedUserStatusManager.getInstance_(activity).setNeedShowDialogPaymentsReceived(false);
            }
        }
    }
}
