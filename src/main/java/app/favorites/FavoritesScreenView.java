package app.favorites;

import app.ui.bingo.contract.BingoPresenter;

/**
 * User list view of the favorites section.
 */
public interface FavoritesScreenView extends BingoPresenter {

}
