package app.util;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * The e-mail address pattern the change-email form checks its input against.
 */
public final class EmailValidator {
    public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;
}
