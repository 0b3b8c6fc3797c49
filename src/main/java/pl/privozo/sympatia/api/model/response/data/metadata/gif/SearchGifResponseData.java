/*
 * Holds one page of GIF search results from JSON: the list of GifResult items and the value of the
 * next key, with setters that return this for chaining.
 */
package pl.privozo.sympatia.api.model.response.data.metadata.gif;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;

import pl.privozo.sympatia.api.model.response.data.AbstractResponseData;

public class SearchGifResponseData extends AbstractResponseData {

    @SerializedName("next")
    private String nextPosition;
    /**
     * Initialised to an empty LinkedList, so getResults is non-null when the JSON omits results;
     * setResults can still replace it, null included.
     */
    @SerializedName("results")
    private List<GifResult> results = new LinkedList<>();

    public String getNextPosition() {
        return nextPosition;
    }

    public List<GifResult> getResults() {
        return results;
    }

    public SearchGifResponseData setNextPosition(String nextPosition) {
        this.nextPosition = nextPosition;
        return this;
    }

    public SearchGifResponseData setResults(List<GifResult> results) {
        this.results = results;
        return this;
    }
}
