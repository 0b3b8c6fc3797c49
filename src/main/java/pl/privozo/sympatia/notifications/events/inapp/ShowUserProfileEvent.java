/*
 * In-app event for a user's profile that, besides the base fields, carries the MenuPosition
 * preceding it and a gaSource string. Both are set once in the constructor and only read through
 * getters.
 */
package pl.privozo.sympatia.notifications.events.inapp;

import java.io.Serializable;

import pl.privozo.sympatia.main.menu.MenuPosition;

public class ShowUserProfileEvent extends AbstractInAppEvent implements Serializable {
    /**
     * Stored as given; the constructor does not reject null.
     */
    private MenuPosition precedingPosition;
    private String gaSource;

    public ShowUserProfileEvent(String username, String gaAction, String gaLabel, MenuPosition precedingPosition, String gaSource) {
        super(username, gaAction, gaLabel);
        this.precedingPosition = precedingPosition;
        this.gaSource = gaSource;
    }

    public String getGaSource() {
        return gaSource;
    }

    public MenuPosition getPrecedingPosition() {
        return precedingPosition;
    }
}
