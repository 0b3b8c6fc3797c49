/*
 * Handles a successful removal from the black list by logging an analytics event and asking the
 * attached list fragment to apply the deletion.
 */
package app.ui.blacklist;

import app.analytics.Analytics;
import app.ui.bingo.contract.BaseUserListFragment;
import pl.privozo.sympatia.api.model.response.Responses;

public final class BlackListRemoveConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final BlackListPresenter presenter;

    public BlackListRemoveConsumer(BlackListPresenter blackListPresenter) {
        this.presenter = blackListPresenter;
    }

    @Override
    public final void accept(Object o) {
        Responses.DelFromBlackListResponse delFromBlackListResponse = (Responses.DelFromBlackListResponse) o;
        // Logged before the view check, so it is recorded even when no view is attached.
        Analytics.logGoogleAnalyticsEvent("UX_BlackList", "Remove", "FromBlackList_Success", null);
        BlackListView view = this.presenter.view;
        if(view != null) {
            BlackListView blackListView = view;
            ((BaseUserListFragment) blackListView).handleDeleteAction();
        }
    }
}
