package app.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Labels are measured against the current instant at each call; the static bounds below hold
 * the values captured when the class loaded. The shared SimpleDateFormat instances are not
 * thread-safe.
 */
public class TimeAgoFormatter
{
    public static final DateTimeFormatter dateFormatter;
    public static final DateTimeFormatter dateTimeFormatter;
    public static DateTime now;
    public static final SimpleDateFormat timeFormat;
    public static final long todayStartMillis;
    public static final SimpleDateFormat dateTimeFormat;
    public static final long yesterdayStartMillis;
    public Context context;
    
    static {
        dateFormatter = DateTimeFormat.forPattern("dd.MM.yyyy");
        dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        now = DateTime.now();
        todayStartMillis = TimeAgoFormatter.now.withMillisOfDay(0).getMillis();
        yesterdayStartMillis = TimeAgoFormatter.now.minusDays(1).withMillisOfDay(0).getMillis();
        // Both time formats use the Polish locale. SingletonTimeAgoFormatter sets their zone to
        // the default.
        timeFormat = new SimpleDateFormat("HH:mm", new Locale("pl"));
        dateTimeFormat = new SimpleDateFormat("dd.MM HH:mm", new Locale("pl"));
    }

    /**
     * context must be set before calling. Example: 90 s ago gives "1 minute ago", and under 60 s
     * gives visited_now. A time exactly at midnight today fails the strict check and falls into
     * the yesterday branch.
     */
    public String parseTimeAgo(DateTime dt) {
        Date parsedDt = dt.toDate();
        String strDate = "";
        long dateMillis = parsedDt.getTime();
        DateTime current = DateTime.now();
        long nowMillis = current.getMillis();
        long todayStart = current.withMillisOfDay(0).getMillis();
        long yesterdayStart = current.minusDays(1).withMillisOfDay(0).getMillis();
        if (dateMillis > todayStart) {
            long difference = nowMillis - dateMillis;
            if (difference < 3600000L) {
                // then we're less than 1 hour ago
                int minutesDifference = (int) difference / 60_000; // which would be minutes
                if (minutesDifference == 0) {
                    strDate = this.context.getString(app.base.handlers.StringIds.visited_now);
                } else {
                    strDate = this.context.getResources().getQuantityString(app.base.handlers.MessageStringIds.minutesAgo, minutesDifference, minutesDifference);
                }
            } else {
                // more than 1 hour ago but still today, we format it to HH:mm
                strDate += TimeAgoFormatter.timeFormat.format(parsedDt);
            }
        } else if (dateMillis > yesterdayStart) {
            // then it was yesterday
            strDate = this.context.getString(app.base.handlers.StringIds.visited_yesterday) + " " + TimeAgoFormatter.timeFormat.format(parsedDt);
        } else {
            // it's before yesterday
            strDate = TimeAgoFormatter.dateTimeFormat.format(parsedDt);
        }
        return strDate;
    }
}
