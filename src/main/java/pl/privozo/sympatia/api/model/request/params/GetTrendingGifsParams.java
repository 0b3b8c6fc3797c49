/*
 * Holds paging parameters for a trending GIF request: a limit and a position token, both of which
 * can be changed after construction.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class GetTrendingGifsParams extends BaseRequestParams {

    @SerializedName("limit")
    private int limit;

    @SerializedName("pos")
    private String position;

    public GetTrendingGifsParams(String sessionId, String buildPlatform, String position, int limit) {
        super(sessionId, buildPlatform);
        this.position = position;
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Returns this so calls chain, e.g. params.setLimit(20).setPosition(next) updates both fields
     * on the same object.
     */
    public GetTrendingGifsParams setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GetTrendingGifsParams setPosition(String position) {
        this.position = position;
        return this;
    }
}
