package pl.privozo.sympatia.api.model;

import n1.o.e.x.b;

/**
 * When a value is not set, code stays 0 and message stays null.
 */
public class ConversationStatus {
    @b("code")
    private int code;
    @b("message")
    private String message;

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
