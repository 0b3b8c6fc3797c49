package app.profile.visitors;

import app.ui.bingo.contract.BingoPresenter;

/**
 * This the Contract between View and Presenter of the VisitorsFragment Screen
 */
public interface VisitorsView extends BingoPresenter {}
