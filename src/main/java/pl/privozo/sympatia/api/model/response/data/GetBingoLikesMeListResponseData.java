/*
 * Bingo user list reply. It adds counters, vote limits, a sex value and photo and premium flags to
 * the inherited list and metrics.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class GetBingoLikesMeListResponseData extends BaseUsersListResponseData {
    @SerializedName("counters")
    public BingoCounters bingoCounters;
    @SerializedName("votes")
    public BingoVotes bingoVotes;
    @SerializedName("sex")
    public String sex;
    @SerializedName("photo")
    public boolean photo;
    @SerializedName("photoModeration")
    public boolean photoModeration;
    /**
     * The field, the JSON key and the getter all share the name isPremium.
     */
    @SerializedName("isPremium")
    public boolean isPremium;

    public BingoCounters getBingoCounters() {
        return bingoCounters;
    }

    public BingoVotes getBingoVotes() {
        return bingoVotes;
    }

    public String getSex() {
        return sex;
    }

    public boolean isPhoto() {
        return photo;
    }

    public boolean isPhotoModeration() {
        return photoModeration;
    }

    public boolean isPremium() {
        return isPremium;
    }

    /**
     * Vote totals read from all, min and max. It is a non-static inner class, so creating one in
     * code needs an enclosing reply instance.
     */
    public class BingoVotes {
        @SerializedName("all")
        public int all;
        @SerializedName("min")
        public int min;
        @SerializedName("max")
        public int max;

        public int getAll() {
            return all;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }
    }


}
