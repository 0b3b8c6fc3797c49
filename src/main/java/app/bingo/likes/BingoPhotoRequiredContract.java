/*
 * View contract for the photo-required screen; it adds nothing to BingoPresenter.
 */
package app.bingo.likes;

import app.ui.bingo.contract.BingoPresenter;

public interface BingoPhotoRequiredContract extends BingoPresenter {}
