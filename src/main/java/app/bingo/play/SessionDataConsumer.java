/*
 * Handles session data fetched after a counted vote. It acts only when the fragment is ready, the
 * response has data and no error, and the user is premium while the fifty-plus promotion is no
 * longer available. It then resets the promotion state, reloads the user status from the same
 * response and informs other screens through the event bus.
 */
package app.bingo.play;

import app.events.TriggerPromotionFiftyPlusDialogEvent;
import app.navigation.model.NavigationEntry;

import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetSessionDataData;

import io.reactivex.rxjava3.functions.Consumer;

public final class SessionDataConsumer implements Consumer<Responses.GetSessionDataResponse> {

    public final BingoPlayFragment fragment;

    public SessionDataConsumer(BingoPlayFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void accept(Responses.GetSessionDataResponse response) {

        if (fragment.isFragmentReady(false)) {
            if (response != null && response.getError() == null && response.getResult() != null && response.getResult().getData() != null) {
                GetSessionDataData data = response.getResult().getData();
                if (!data.isPromotionFiftyPlusAvailable() && data.isPremium()) {
                    fragment.userStatusManager.resetPromotionFiftyPlus();
                    fragment.userStatusManager.parseResponse(response);

                    // The sticky post stays stored for subscribers that register later; the
                    // navigation entry event reaches only subscribers already registered.
                    EventBus.getDefault().postSticky(new TriggerPromotionFiftyPlusDialogEvent(false));
                    EventBus.getDefault().post(new NavigationEntry());
                }
            }
        }
    }
}
