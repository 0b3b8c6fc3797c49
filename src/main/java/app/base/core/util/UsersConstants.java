package app.base.core.util;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Formats of user data sent by the server.
 */
public final class UsersConstants {
    /**
     * activationExpireTime of the session data, in the server's date-time format.
     */
    public static final DateTimeFormatter ACTIVATION_EXPIRE_TIME_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    private UsersConstants() {
    }
}
