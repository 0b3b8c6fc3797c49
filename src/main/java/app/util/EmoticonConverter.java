/*
 * Rewrites numeric character references in a string into the characters they name. Any reference
 * that can't be turned into a code point stays in the output as written.
 */
package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmoticonConverter {
    public static final Pattern CHARACTER_REFERENCE = Pattern.compile("&#(x[0-9a-fA-F]+|[0-9]+);");

    private EmoticonConverter() {
    }

    /**
     * Turns numeric character references (&#128512; or &#x1F600;, also as surrogate halves) into
     * the characters themselves; null gives "".
     */
    public static String toUnicode(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = CHARACTER_REFERENCE.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String number = matcher.group(1);
            int codePoint;
            try {
                // A leading x means hexadecimal, so &#x41; and &#65; both give 65. Digits too
                // large for an int throw, and the reference is kept unchanged.
                codePoint = number.startsWith("x") ? Integer.parseInt(number.substring(1), 16) : Integer.parseInt(number);
            } catch (NumberFormatException e) {
                continue;
            }
            if (codePoint < 0 || codePoint > Character.MAX_CODE_POINT) {
                continue;
            }
            // Quoted so that a produced $ or backslash is copied literally.
            matcher.appendReplacement(result, Matcher.quoteReplacement(new String(Character.toChars(codePoint))));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
