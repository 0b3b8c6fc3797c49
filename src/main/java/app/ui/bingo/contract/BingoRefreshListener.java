/*
 * Swipe-to-refresh listener that passes each refresh on to its host list fragment's onRefresh.
 */
package app.ui.bingo.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BingoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseUserListFragment host;

    public BingoRefreshListener(BaseUserListFragment baseUserListFragment) {
        this.host = baseUserListFragment;
    }

    @Override
    public final void onRefresh() {
        this.host.onRefresh();
    }
}
