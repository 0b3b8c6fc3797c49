/*
 * Chooses among four word forms for a count and joins the form to the number. quantityForNumber
 * sorts n into three classes. selectPlural maps 0 to the zero form, otherwise picks a form by that
 * class, and puts a space before every result.
 */
package app.util;

public class PluralUtils {

    public static String selectPlural(int count, String zero, String one, String two, String other) {
        switch (count) {
            case 0:
                return " " + zero;
            default: {
                switch (quantityForNumber(count)) {
                    case 0:
                        return " " + one;
                    case 1:
                        return " " + two;
                    case 2:
                        return " " + other;
                }
            }
        }
        return " " + other;
    }

    public static int quantityForNumber(int n) {
        int mod100 = n % 100;
        int mod10 = n % 10;

        if (n == 1) {
            return 0;
        } else if (mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14)) {
            return 1;
        } else {
            return 2;
        }
    }

    public static String returnPluralsWithFormat(int count, String zero, String one, String two, String other) {
        String formattedString = selectPlural(count, zero, one, two, other);
        // The chosen form acts as the format pattern, so "%d items" with count 5 becomes " 5
        // items", keeping the leading space.
        return String.format(formattedString, count);
    }

    public static String returnPlurals(int count, String zero, String one, String two, String other) {
        String formattedString = selectPlural(count, zero, one, two, other);
        // Prefixes the bare number, so a count of 3 gives "3 " followed by the two form.
        return count + formattedString;
    }
}
