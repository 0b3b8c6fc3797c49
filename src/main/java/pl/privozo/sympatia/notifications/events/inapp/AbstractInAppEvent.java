/*
 * Serializable base for in-app events carrying a username plus gaAction and gaLabel strings. Each
 * value is set once in the constructor and then only read through getters.
 */
package pl.privozo.sympatia.notifications.events.inapp;

import java.io.Serializable;

public abstract class AbstractInAppEvent implements Serializable {
    private String gaAction;
    private String gaLabel;
    private String username;

    /**
     * The argument order differs from the field order: username comes first.
     */
    public AbstractInAppEvent(String username, String gaAction, String gaLabel) {
        this.gaAction = gaAction;
        this.gaLabel = gaLabel;
        this.username = username;
    }

    public String getGaAction() {
        return gaAction;
    }

    public String getGaLabel() {
        return gaLabel;
    }

    public String getUsername() {
        return username;
    }
}
