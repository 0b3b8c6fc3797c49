/*
 * Passes the username and ga values to the base; Serializable is inherited through
 * AbstractInAppEvent.
 */
package pl.privozo.sympatia.notifications.events.inapp;

public class ShowVisitedYouEvent extends AbstractInAppEvent {

    public ShowVisitedYouEvent(String username, String gaAction, String gaLabel) {
        super(username, gaAction, gaLabel);
    }
}
