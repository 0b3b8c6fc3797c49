/*
 * Gson model of a push whose data object holds BingoCounters, next to the notificationType number.
 * Both are read through getters after parsing.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.data.BingoCounters;

@Keep
public class PushBingoCounters {

    @SerializedName("notificationType")
    private int notificationType;

    @SerializedName("data")
    public BingoCounters counters;

    public BingoCounters getCounters() {
        return counters;
    }

    public int getNotificationType() {
        return notificationType;
    }
}
