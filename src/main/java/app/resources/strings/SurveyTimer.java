/*
 * Decides whether the survey may be shown, keeping a list of display timestamps and a boolean flag
 * in private SharedPreferences. The constructor loads up to 11 saved timestamps and seeds one if
 * none exist. It then sets the flag to true once the wait for the current count has passed, or to
 * false once the count reaches maxTimes. addTimer appends the current time, clears the flag and
 * rewrites all timestamps.
 */
package app.resources.strings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyTimer {
    public final Context context;
    public final String prefsName;
    public final String possibleKey;
    public final String timesKey;
    public long weekInterval;
    public long monthInterval;
    public long quarterInterval;
    public final int maxTimes;
    public final SharedPreferences prefs;
    public final List<Long> timestamps;

    public SurveyTimer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        prefsName = "sympatia.timer.prefs";
        possibleKey = "POSSIBLE_TO_SHOW";
        timesKey = "TIMES";
        weekInterval = TimeUnit.DAYS.toMillis(7);
        monthInterval = TimeUnit.DAYS.toMillis(30);
        quarterInterval = TimeUnit.DAYS.toMillis(90);
        maxTimes = 10;
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
        this.timestamps = new ArrayList();
        int index = 0;

        // Reads the keys "TIMES 0" through "TIMES 10". A stored 0 counts as absent and is skipped,
        // so later entries shift down in the list.
        do {
            long timestamp = prefs.getLong(timesKey + ' ' + index, 0L);
            if (timestamp != 0L) {
                this.timestamps.add(timestamp);
            }

            if (index == this.maxTimes) {
                break;
            }

            ++index;
        } while (!(index < 0));

        // With nothing saved, addTimer stores the current time, so a fresh install waits a week
        // before the first show.
        if (this.timestamps.size() == 0) {
            this.addTimer();
        }

        if (this.timestamps.size() < this.maxTimes) {
            long currentTimestamp;
            long timestampToShow;

            // The wait depends on the count: 1 or 2 timestamps wait 7 days after the newest one, 3
            // wait 30 days, and 4 to 9 wait 90 days. Example: with 3 entries and the newest at T,
            // showing is allowed from T + 2,592,000,000 ms.
            if (this.timestamps.size() != 1 && this.timestamps.size() != 2) {
                if (this.timestamps.size() == 3) {
                    currentTimestamp = System.currentTimeMillis();
                    timestampToShow = this.timestamps.get(this.timestamps.size() - 1) + this.monthInterval;
                } else {
                    currentTimestamp = System.currentTimeMillis();
                    timestampToShow = this.timestamps.get(this.timestamps.size() - 1) + this.quarterInterval;
                }
            } else {
                currentTimestamp = System.currentTimeMillis();
                timestampToShow = this.timestamps.get(this.timestamps.size() - 1) + this.weekInterval;
            }

            // If the wait has not passed, the flag keeps its stored value.
            if (timestampToShow - currentTimestamp <= 0L) {
                this.setPossibleToShow(true);
            }
        } else {
            this.setPossibleToShow(false);
        }

    }

    public final void setPossibleToShow(boolean isPossible) {
        prefs.edit().putBoolean(possibleKey, isPossible).apply();
    }


    public final void addTimer() {
        setPossibleToShow(false);
        timestamps.add(System.currentTimeMillis());
        int index = 0;
        Iterator iterator = timestamps.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int current = index++;

            // Stops with an exception if the index wraps past Integer.MAX_VALUE.
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            long value = (Long) item;
            // Each entry is committed with its own apply(). Entries are written from index 0,
            // which closes any gaps left by skipped zeros.
            prefs.edit().putLong(timesKey + ' ' + current, value).apply();
        }
    }
}
