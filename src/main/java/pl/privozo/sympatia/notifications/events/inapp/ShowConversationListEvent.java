/*
 * Abstract event with no username or ga values; the base receives null for all three.
 */
package pl.privozo.sympatia.notifications.events.inapp;

import java.io.Serializable;

public abstract class ShowConversationListEvent extends AbstractInAppEvent implements Serializable {
    protected ShowConversationListEvent() {
        super(null, null, null);
    }
}
