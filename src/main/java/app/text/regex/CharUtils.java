package app.text.regex;

import kotlin.ranges.IntRange;

/**
 * Character and radix checks.
 **/
public class CharUtils {

    /**
     * Checks whether the specified character is whitespace or a Unicode space character.
     */
    public static final boolean isWhitespace(char c) {
        // Character.isWhitespace excludes no-break spaces; isSpaceChar adds them, so both kinds
        // count here.
        return Character.isWhitespace(c) || Character.isSpaceChar((char) c);
    }

    /**
     * Returns the radix if it lies in the range {@code 2..36}.
     *
     * @throws IllegalArgumentException if the given radix value is not valid.
     */
    public static final int checkRadix(int radix) {
        // Accepts 2 through 36; 37 is the first value rejected above.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + (new IntRange(2, 36)));
        }
        return radix;
    }
}
