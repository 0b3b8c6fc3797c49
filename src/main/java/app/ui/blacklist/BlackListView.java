package app.ui.blacklist;

import app.ui.bingo.contract.BingoPresenter;

/**
 * View of the black list screen.
 */
public interface BlackListView extends BingoPresenter {

}
