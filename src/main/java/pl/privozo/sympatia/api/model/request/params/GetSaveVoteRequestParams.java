/*
 * Builds the parameters for saving a yes/no vote on a user identified by md5, turning the boolean
 * into one of two fixed strings.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class GetSaveVoteRequestParams extends BaseRequestParams {

    @SerializedName("vote")
    public String vote;

    @SerializedName("md5")
    public String md5;

    private static final String VOTE_YES = "hot";

    private static final String VOTE_NO = "not";

    public GetSaveVoteRequestParams(String session, String md5, boolean vote) {
        super(session, "andro");
        // true becomes "hot" and false becomes "not".
        this.vote = vote ? VOTE_YES : VOTE_NO;
        this.md5 = md5;
    }
}
