/*
 * Marker view type adding no methods to SearchView; the presenter's view field is typed by it.
 */
package app.search.bingo.filter;

public interface BingoSearchView extends SearchView {
}
