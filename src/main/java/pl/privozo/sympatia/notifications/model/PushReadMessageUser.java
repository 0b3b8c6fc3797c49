/*
 * Carries a read-message push: its type and a nested content block with the username.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

@Keep
public class PushReadMessageUser {
    private int notificationType;

    private PushReadMessageContent data;

    public int getNotificationType() {
        return notificationType;
    }

    /**
     * Forwards to data and throws NullPointerException when data is null.
     */
    public String getUserName() {
        return data.getUsername();
    }
}
