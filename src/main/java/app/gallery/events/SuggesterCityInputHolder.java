/*
 * Converts an integer input type into a SuggesterCityInputType constant by ordinal.
 */
package app.gallery.events;

import pl.privozo.sympatia.api.model.SuggesterCityInputType;

public class SuggesterCityInputHolder {
    public SuggesterCityInputHolder(int selectedPosition, String apiId, int inputType) {
        SuggesterCityInputType iType;

        // Negative values map to UNKNOWN; a value at or beyond the number of constants throws
        // ArrayIndexOutOfBoundsException.
        if (inputType > -1) {
            iType = SuggesterCityInputType.values()[inputType];
        } else {
            iType = SuggesterCityInputType.UNKNOWN;
        }
    }
}
