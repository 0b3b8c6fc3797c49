/*
 * In-app event type for one user that passes the username, gaAction and gaLabel straight to the
 * base class unchanged.
 */
package pl.privozo.sympatia.notifications.events.inapp;

import java.io.Serializable;

public class ShowUserConversationEvent extends AbstractInAppEvent implements Serializable {

    public ShowUserConversationEvent(String username, String gaAction, String gaLabel) {
        super(username, gaAction, gaLabel);
    }
}
