package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TextValidator {
    /**
     * One digit; find() counts the digits of a text one by one.
     */
    public static final Pattern NUMERIC_PATTERN = Pattern.compile("[0-9]");
    public static final Pattern ALFANUMERIC_PATTERN = Pattern.compile("[a-zA-Z0-9]+");

    private TextValidator() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True for a non-empty text of Latin letters and digits only.
     */
    public static boolean isAlfanumeric(String text) {
        return text != null && ALFANUMERIC_PATTERN.matcher(text).matches();
    }
}
