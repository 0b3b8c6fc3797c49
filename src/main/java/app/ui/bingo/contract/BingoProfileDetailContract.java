/*
 * Contract that adds nothing to BingoProfileDetailView.
 */
package app.ui.bingo.contract;

public interface BingoProfileDetailContract extends BingoProfileDetailView {}
