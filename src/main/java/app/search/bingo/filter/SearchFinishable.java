/*
 * Lets a presenter close the screen that hosts the search view.
 */
package app.search.bingo.filter;

public interface SearchFinishable {

    void finish();
}
