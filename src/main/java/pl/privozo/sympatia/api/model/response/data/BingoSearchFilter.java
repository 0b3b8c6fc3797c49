/*
 * Wraps the selected bingo filter, which Gson reads from the JSON key selected.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class BingoSearchFilter {
    @SerializedName("selected")
    public BingoSelectedFilter bingoSelectedFilter;

    public BingoSelectedFilter getBingoSelectedFilter() {
        return bingoSelectedFilter;
    }
}
