/*
 * Tags how a city value was entered; each constant carries a marker string that toString returns
 * instead of the constant name.
 */
package pl.privozo.sympatia.api.model;

public enum SuggesterCityInputType {
    MY_LOCATION("_FromMyLocation|"), FROM_SUGGESTER("_FromSuggester|"), KEYBOARD("_FromKeyboard|"), REMOVE_CITY("_-"), UNKNOWN("");

    public String text;

    SuggesterCityInputType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
