/*
 * Holds the new-favourite, new-message and new-visit counts behind PushCounters; Integer rather
 * than int lets a missing count stay null instead of zero.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

@Keep
public class PushCountersContent {
    private Integer newFavorites;
    private Integer newMessage;
    private Integer newVisits;

    public Integer getNewFavorites() {
        return newFavorites;
    }

    public Integer getNewMessage() {
        return newMessage;
    }

    public Integer getNewVisits() {
        return newVisits;
    }
}
