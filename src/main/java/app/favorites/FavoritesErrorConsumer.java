package app.favorites;

import app.ui.bingo.contract.BaseUserListFragment;

public final class FavoritesErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final FavoritesPresenter presenter;

    public FavoritesErrorConsumer(FavoritesPresenter favoritesPresenter) {
        this.presenter = favoritesPresenter;
    }

    // The progress bar shown for the request is hidden and the error shown; the selection stays.
    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        FavoritesView view = this.presenter.view;
        if (view != null) {
            ((BaseUserListFragment) view).hideProgressBar();
            ((BaseUserListFragment) view).showSnackBarMessage(it.getLocalizedMessage(), false);
        }
    }
}
