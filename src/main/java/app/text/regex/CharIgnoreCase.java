package app.text.regex;

public class CharIgnoreCase extends CharUtils {

    /**
     * Compares two characters [char1] and [char2], ignoring the case difference
     * when [ignoreCase] is set.
     *
     * @param char1      Character to compare.
     * @param char2      another Character to compare.
     * @param ignoreCase `true` to ignore character case when comparing characters.
     * @return `true` if the characters are equal, `false` otherwise.
     */
    public static final boolean equals(char char1, char char2, boolean ignoreCase) {
        // Identical characters are equal even when ignoreCase is false.
        if (char1 == char2) return true;

        if (!ignoreCase) return false;

        char thisUpper = Character.toUpperCase(char1);
        char otherUpper = Character.toUpperCase(char2);

        // The lowercase check covers characters whose uppercase forms differ but whose lowercase
        // forms match.
        return thisUpper == otherUpper || Character.toLowerCase((int) thisUpper) == Character.toLowerCase((int) otherUpper);
    }
}
