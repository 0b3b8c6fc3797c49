/*
 * Commands a presenter issues to the search screen: mark one gender as chosen, show the age
 * bounds, and open age pickers at a preselected index.
 */
package app.search.bingo.filter;

import java.util.List;

public interface SearchView extends SearchFinishable {

    void selectFemale();

    void selectMale();

    void setAgeFrom(int value);

    void setAgeTo(int value);

    void showChooseAgeFrom(List<String> listAge, int defaultAgeIndex);

    void showChooseAgeTo(List<String> listAge, int defaultAgeIndex);
}
