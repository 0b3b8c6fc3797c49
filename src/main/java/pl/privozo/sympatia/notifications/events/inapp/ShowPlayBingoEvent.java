/*
 * In-app event with no target user: username is fixed to the empty literal, and only gaAction and
 * gaLabel vary.
 */
package pl.privozo.sympatia.notifications.events.inapp;

import java.io.Serializable;

public class ShowPlayBingoEvent extends AbstractInAppEvent implements Serializable {

    public ShowPlayBingoEvent(String gaAction, String gaLabel) {
        super("", gaAction, gaLabel);
    }
}
