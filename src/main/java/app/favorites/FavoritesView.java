package app.favorites;

import app.ui.bingo.contract.BingoPresenter;

/**
 * View of the favorites screen.
 */
public interface FavoritesView extends BingoPresenter {

}
