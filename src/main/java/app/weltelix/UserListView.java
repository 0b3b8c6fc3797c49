package app.weltelix;

import app.ui.bingo.contract.BingoPresenter;

/**
 * Declares nothing itself; the search mappers cast values of this type to WelteLixFragment.
 */
public interface UserListView
        extends BingoPresenter {
}
