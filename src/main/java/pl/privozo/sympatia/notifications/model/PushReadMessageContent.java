/*
 * Holds the username tied to a read-message push.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

@Keep
public class PushReadMessageContent {

    private String username;

    public String getUsername() {
        return username;
    }
}
