/*
 * Carries a counters push: a notification type plus a nested PushCountersContent whose three
 * counts the getters forward unchanged.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

@Keep
public class PushCounters {
    private int notificationType;
    private PushCountersContent data;

    /**
     * Each counter getter reads through data, so it throws NullPointerException when data is null,
     * and it returns null when that count is absent.
     */
    public Integer getCounterFavorites() {
        return data.getNewFavorites();
    }

    public Integer getCounterMessage() {
        return data.getNewMessage();
    }

    public Integer getCounterVisits() {
        return data.getNewVisits();
    }

    public int getNotificationType() {
        return notificationType;
    }
}
