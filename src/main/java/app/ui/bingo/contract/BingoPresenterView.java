/*
 * Presenter contract that adds nothing to Presenter.
 */
package app.ui.bingo.contract;

import app.picker.mvp.Presenter;

public interface BingoPresenterView extends Presenter {}
