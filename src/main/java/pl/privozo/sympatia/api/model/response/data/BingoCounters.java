/*
 * Three integer counters that Gson reads from the JSON keys all, hotme and match; a missing key
 * leaves its count at 0.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class BingoCounters {
    @SerializedName("all")
    public int all;
    @SerializedName("hotme")
    public int hotme;
    @SerializedName("match")
    public int match;

    public int getAll() {
        return all;
    }

    public int getHotme() {
        return hotme;
    }

    public int getMatch() {
        return match;
    }
}
