package app.chat.ui;

import app.chat.contract.ChatPresenter;

/**
 * Shows in the blocked view why writing is blocked for an error code.
 */
public interface BlockedHandler {
    void handleError(int code, BlockedView blockedView, ChatPresenter chatPresenter);
}
