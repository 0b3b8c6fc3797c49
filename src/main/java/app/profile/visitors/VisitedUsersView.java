package app.profile.visitors;

import app.ui.bingo.contract.BingoPresenter;

/**
 * This the Contract between View and Presenter of the VisitedUsersFragment Screen
 */
public interface VisitedUsersView extends BingoPresenter {}
