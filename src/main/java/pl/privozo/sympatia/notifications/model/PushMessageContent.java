/*
 * Pairs a message id with its text; no constructor or setter assigns them here.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

@Keep
public class PushMessageContent {
    private int id;
    private String message;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
