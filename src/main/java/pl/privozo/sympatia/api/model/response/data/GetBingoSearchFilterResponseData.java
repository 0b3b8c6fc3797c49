/*
 * Reply wrapper that Gson fills from the JSON key filters into the field filter.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class GetBingoSearchFilterResponseData {
    @SerializedName("filters")
    public BingoSearchFilter filter;

    public BingoSearchFilter getFilter() {
        return filter;
    }
}
