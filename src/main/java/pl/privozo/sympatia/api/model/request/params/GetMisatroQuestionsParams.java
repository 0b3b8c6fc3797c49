package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

public class GetMisatroQuestionsParams extends BaseRequestParams {

    /**
     * All three filters stay null unless set, so an unset filter can be told apart from zero.
     */
    @b("favorite")
    private Integer favorite = null;

    @b("hashtagId")
    private Integer hashtagId = null;

    @b("limit")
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
     * Only the value 1 counts. null, 0 or any other number gives false.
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
