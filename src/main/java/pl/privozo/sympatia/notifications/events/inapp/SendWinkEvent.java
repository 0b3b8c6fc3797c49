/*
 * In-app event type that hands its username and the gaAction/gaLabel pair unchanged to the base
 * class.
 */
package pl.privozo.sympatia.notifications.events.inapp;

import java.io.Serializable;

public class SendWinkEvent extends AbstractInAppEvent implements Serializable {

    public SendWinkEvent(String username, String gaAction, String gaLabel) {
        super(username, gaAction, gaLabel);
    }
}
