/*
 * Callbacks the search screen sends to its presenter for gender choice, age-range picking,
 * starting a search and resetting the form.
 */
package app.search.bingo.filter;

public interface SearchActionListener {

    void onFemaleClicked();

    void onMaleClicked();

    void onAgeFromClicked();

    /**
     * position is the index of the picked row in the age list the popup showed.
     */
    void onAgeFromSelected(String value, int position);

    void onAgeToClicked();

    void onAgeToSelected(String value, int position);

    void searchClicked();

    void onResetClicked();
}
