/*
 * Question-list query whose three filters start null and are set through chained setters. With
 * default Gson settings, unset filters are left out of the body. Token and service come from the
 * caller.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class GetMisatroQuestionsParams extends BaseRequestParams {

    /**
     * An Integer rather than a boolean, so the sent value stays numeric; isFavorite interprets it.
     */
    @SerializedName("favorite")
    private Integer favorite = null;

    @SerializedName("hashtagId")
    private Integer hashtagId = null;

    @SerializedName("limit")
    private Integer limit = null;

    public GetMisatroQuestionsParams(String accessToken, String service) {
        super(accessToken, service);
    }

    public Integer getHashtagId() {
        return hashtagId;
    }

    public Integer getLimit() {
        return limit;
    }

    /**
     * Only the value 1 counts as favourite: null, 0 or 2 all give false. The null check comes
     * first, so the unboxing in the comparison cannot throw.
     */
    public boolean isFavorite() {
        return favorite != null && favorite == 1;
    }

    public GetMisatroQuestionsParams setFavorite(Integer favorite) {
        this.favorite = favorite;
        return this;
    }

    public GetMisatroQuestionsParams setHashtagId(Integer hashtagId) {
        this.hashtagId = hashtagId;
        return this;
    }

    public GetMisatroQuestionsParams setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }
}
