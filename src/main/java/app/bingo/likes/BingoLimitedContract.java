/*
 * View contract for the limited screen; it adds nothing to BingoPresenter.
 */
package app.bingo.likes;

import app.ui.bingo.contract.BingoPresenter;

public interface BingoLimitedContract extends BingoPresenter {}
