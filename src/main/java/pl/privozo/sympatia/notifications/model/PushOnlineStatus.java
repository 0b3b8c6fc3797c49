/*
 * Carries an online-status push: a notification type and a nested PushOnlineStatusContent holding
 * whose status changed and whether they are online.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

@Keep
public class PushOnlineStatus {
    private int notificationType;
    private PushOnlineStatusContent data;


    public int getNotificationType() {
        return notificationType;
    }


    /**
     * Both accessors read through data and throw NullPointerException if it is null.
     */
    public String getUsername() {
        return data.getUsername();
    }

    public boolean isOnline() {
        return data.isOnline();
    }

}
