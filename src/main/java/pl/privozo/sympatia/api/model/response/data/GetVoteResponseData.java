/*
 * Result of a vote call: two JSON flags, getFreeClub and match, each false when its key is absent.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class GetVoteResponseData extends AbstractResponseData {
    @SerializedName("getFreeClub")
    public boolean getFreeClub;

    @SerializedName("match")
    public boolean match;

    public boolean isGetFreeClub() {
        return getFreeClub;
    }

    public boolean isMatch() {
        return match;
    }
}
