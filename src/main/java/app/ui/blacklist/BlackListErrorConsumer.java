package app.ui.blacklist;

import app.ui.bingo.contract.BaseUserListFragment;

public final class BlackListErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final BlackListPresenter presenter;

    public BlackListErrorConsumer(BlackListPresenter blackListPresenter) {
        this.presenter = blackListPresenter;
    }

    // The progress bar shown for the request is hidden and the error shown; the selection stays.
    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        BlackListView view = this.presenter.view;
        if (view != null) {
            ((BaseUserListFragment) view).hideProgressBar();
            ((BaseUserListFragment) view).showSnackBarMessage(it.getLocalizedMessage(), false);
        }
    }
}
