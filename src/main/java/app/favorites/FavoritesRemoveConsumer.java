/*
 * Handles a successful removal from favorites by logging an analytics event and asking the
 * attached list fragment to apply the deletion.
 */
package app.favorites;

import app.analytics.Analytics;
import app.ui.bingo.contract.BaseUserListFragment;
import pl.privozo.sympatia.api.model.response.Responses;

public final class FavoritesRemoveConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final FavoritesPresenter presenter;

    public FavoritesRemoveConsumer(FavoritesPresenter favoritesPresenter) {
        this.presenter = favoritesPresenter;
    }

    @Override
    public final void accept(Object o) {
        Responses.DelFromFavoriteResponse delFromFavoriteResponse = (Responses.DelFromFavoriteResponse) o;
        // Logged before the view check, so the event is recorded even when no view is attached.
        Analytics.logGoogleAnalyticsEvent("UX_Favourites", "Remove", "FromFavourites_Success", null);
        FavoritesView view = this.presenter.view;
        if(view != null) {
            FavoritesView favoritesView = view;
            BaseUserListFragment baseUserListFragment = (BaseUserListFragment) favoritesView;
            baseUserListFragment.handleDeleteAction();
        }
    }
}
