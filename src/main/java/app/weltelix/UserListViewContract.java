/*
 * Adds nothing to BingoProfileDetailView; it only gives that contract another name.
 */
package app.weltelix;

import app.ui.bingo.contract.BingoProfileDetailView;

public interface UserListViewContract
        extends BingoProfileDetailView {
}
