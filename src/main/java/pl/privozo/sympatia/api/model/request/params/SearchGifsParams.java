/*
 * Holds the parameters of a GIF search: a query, a result limit, a position string sent as "pos",
 * a search filter and a tag. Gson writes each field under its annotated key. The object can be
 * built all at once through the full constructor, or empty and then filled through chaining
 * setters.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class SearchGifsParams extends BaseRequestParams {

    @SerializedName("q")
    private String query;

    @SerializedName("limit")
    private Integer limit;

    @SerializedName("pos")
    private String position;

    @SerializedName("searchfilter")
    private String searchFilter;

    @SerializedName("tag")
    private String tag;

    /**
     * This constructor leaves every field null. Only limit, position and query have setters, so
     * searchFilter and tag can be set only through the full constructor.
     */
    public SearchGifsParams() {

    }

    public Integer getLimit() {
        return limit;
    }

    public String getPosition() {
        return position;
    }

    public String getQuery() {
        return query;
    }

    public String getSearchFilter() {
        return searchFilter;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Each setter returns this, so calls can be chained.
     */
    public SearchGifsParams setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public SearchGifsParams setPosition(String position) {
        this.position = position;
        return this;
    }

    public SearchGifsParams setQuery(String query) {
        this.query = query;
        return this;
    }

    public SearchGifsParams(String accessToken, String lang, String query, Integer limit, String position,
            String searchFilter, String tag) {
        super(accessToken, lang);
        this.query = query;
        this.limit = limit;
        this.position = position;
        this.searchFilter = searchFilter;
        this.tag = tag;
    }
}
