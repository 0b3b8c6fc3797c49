package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import n1.o.e.x.b;

import pl.privozo.sympatia.api.model.response.data.BingoCounters;

/**
 * Bingo counter push payload. The counters come from the "data" entry.
 */
@Keep
public class PushBingoCounters {

    @b("notificationType")
    private int notificationType;

    @b("data")
    public BingoCounters counters;

    public BingoCounters getCounters() {
        return counters;
    }

    public int getNotificationType() {
        return notificationType;
    }
}
