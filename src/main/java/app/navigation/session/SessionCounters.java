package app.navigation.session;

import android.content.Context;

import app.events.payload.IntPayloadB;
import app.events.payload.IntPayloadC;
import app.notifications.push.Cancellable;
import app.notifications.push.NotificationCanceller;
import app.notifications.push.NotificationManagers;
import app.notifications.push.PushManagerHolder;
import app.userstatus.UserStatusFields;
import org.greenrobot.eventbus.EventBus;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.notifications.model.PushType;

/**
 * Stores the session counters (new favorites, messages, visits and bingo actions)
 * and removes notifications whose counter dropped to zero.
 */
public class SessionCounters {

    public Context context;

    public UserStatusFields counterStore;

    public int getNewBingoLikes() {
        if (counterStore.newBingoLikes().exists()) {
            return counterStore.newBingoLikes().get();
        }
        return 0;
    }

    public int getNewBingoMatches() {
        if (counterStore.newBingoMatches().exists()) {
            return counterStore.newBingoMatches().get();
        }
        return 0;
    }

    public int getNewFavorites() {
        if (counterStore.newFavorites().exists()) {
            return counterStore.newFavorites().get();
        }
        return 0;
    }

    public int getNewMessages() {
        if (counterStore.newMessages().exists()) {
            return counterStore.newMessages().get();
        }
        return 0;
    }

    public int getNewTotalBingoActions() {
        if (counterStore.newTotalMatches().exists()) {
            return counterStore.newTotalMatches().get();
        }
        return 0;
    }

    /**
     * Returns the new visitors.
     */
    public int getNewVisitors() {
        if (counterStore.newVisits().exists()) {
            return counterStore.newVisits().get();
        }
        return 0;
    }

    /**
     * Parses the incoming {@link Responses.GetSessionDataResponse}
     * and stores the new values
     * for favorites, messages, visits, total bingo actions, bingo likes and bingo matches.
     * <p>
     * If there are no new favorites, messages, or bingo actions,
     * all notifications of that type are removed.
     * Additionally, events with the new bingo likes
     * and the new bingo matches are posted.
     */
    public void parseResponse(final Responses.GetSessionDataResponse response) {
        if (response.getResult() == null || response.getResult().getData() == null) {
            return;
        }
        updateNewFavorites(response.getResult().getData().getNewFavorites());
        updateNewMessages(response.getResult().getData().getNewMessages());
        updateNewVisitors(response.getResult().getData().getNewVisits());
        updateNewTotalMatches(response.getResult().getData().getNewBingoTotalActions());
        updateNewBingoLikes(response.getResult().getData().getNewBingoLikes());
        updateNewMatches(response.getResult().getData().getNewBingoMatches());
        EventBus.getDefault().post(new IntPayloadB(getNewBingoLikes()));
        EventBus.getDefault().post(new IntPayloadC(getNewBingoMatches()));

        if (response.getResult().getData().getNewMessages() == 0) {
            final Cancellable pushManager = PushManagerHolder.instance;
            if (pushManager == null) {
                throw new IllegalStateException("Concrete instance must be initialized first");
            }
            ((NotificationCanceller) pushManager).cancelAllMessageNotification();
        }
    }

    public void updateNewBingoLikes(final int NewBingoLikes) {
        counterStore.newBingoLikes().put(NewBingoLikes);
    }

    /**
     * Stores {@code NewFavorites} in the counter store
     * and cancels the push messages of type {@code FAVORITE}
     * if the received value is zero.
     */
    public void updateNewFavorites(final int NewFavorites) {
        counterStore.newFavorites().put(NewFavorites);
        if (NewFavorites == 0) {
            NotificationManagers.getNotificationManager(context, PushType.Type.FAVORITE).removeAllNotifications();
        }
    }

    public void updateNewMatches(final int NewMatches) {
        counterStore.newBingoMatches().put(NewMatches);
    }

    /**
     * Stores a non-empty value of {@code NewMessages} in the counter store
     * and cancels the push messages of type {@code MESSAGE}
     * if the received {@code NewMessages} equals zero.
     */
    public void updateNewMessages(final Integer NewMessages) {
        if (NewMessages == null) {
            return;
        }
        counterStore.newMessages().put(NewMessages);
        if (NewMessages == 0) {
            NotificationManagers.getNotificationManager(context, PushType.Type.MESSAGE).removeAllNotifications();
        }
    }

    public void updateNewTotalMatches(final int NewTotalMatches) {
        counterStore.newTotalMatches().put(NewTotalMatches);
        if (NewTotalMatches == 0) {
            NotificationManagers.getNotificationManager(context, PushType.Type.BINGO_MATCH).removeAllNotifications();
        }
    }

    public void updateNewVisitors(final int NewVisitors) {
        counterStore.newVisits().put(NewVisitors);
    }
}
