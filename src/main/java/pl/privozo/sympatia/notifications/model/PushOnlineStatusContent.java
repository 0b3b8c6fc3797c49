/*
 * Holds one username with its online flag; a missing flag stays false, the default for a boolean.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

@Keep
public class PushOnlineStatusContent {
    private String username;
    private boolean online;

    public String getUsername() {
        return username;
    }

    public boolean isOnline() {
        return online;
    }
}
