/*
 * Static Joda-Time helpers for chat timestamps. Day checks format both values with the dd.MM.yyyy
 * pattern and compare the strings. They therefore match on the calendar date each value shows in
 * its own time zone and ignore the time of day. isToday and isYesterday read the current clock on
 * every call.
 */
package app.chat.ui;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateTimeKt {
    public static final boolean isSameDay(DateTime dateTime, DateTime other) {
        Intrinsics.checkNotNullParameter(dateTime, "$this$isSameDay");
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(toDayMonthYearString(other), toDayMonthYearString(dateTime));
    }

    public static final boolean isToday(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "$this$isToday");
        DateTime now = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "DateTime.now()");
        return Intrinsics.areEqual(toDayMonthYearString(now), toDayMonthYearString(dateTime));
    }

    public static final boolean isYesterday(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "$this$isYesterday");
        // minusDays steps back one calendar day and keeps the time of day, crossing month and year
        // ends.
        DateTime minusDays = DateTime.now().minusDays(1);
        Intrinsics.checkNotNullExpressionValue(minusDays, "yesterday");
        return Intrinsics.areEqual(toDayMonthYearString(minusDays), toDayMonthYearString(dateTime));
    }

    public static final String toDayMonthYearString(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "$this$toDayMonthYearString");
        String formatted = dateTime.toString("dd.MM.yyyy");
        Intrinsics.checkNotNullExpressionValue(formatted, "this.toString(datePattern)");
        String lowerCase = formatted.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
        return lowerCase;
    }

    public static final String toTimeString(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "$this$toTimeString");
        // 24-hour time with two-digit minutes, e.g. fourteen hours five minutes gives "14:05".
        String formatted = dateTime.toString("HH:mm");
        Intrinsics.checkNotNullExpressionValue(formatted, "this.toString(\"HH:mm\")");
        return formatted;
    }

    /**
     * Only 0 to 9 are padded: 7 gives "07", 12 gives "12", and -3 stays "-3".
     */
    public static final String toZeroPaddedString(int number) {
        boolean singleDigit = false;
        if (number >= 0 && 9 >= number) {
            singleDigit = true;
        }
        if (singleDigit) {
            // A char plus a String is string concatenation here, not numeric addition.
            return '0' + String.valueOf(number);
        }
        return String.valueOf(number);
    }
}
