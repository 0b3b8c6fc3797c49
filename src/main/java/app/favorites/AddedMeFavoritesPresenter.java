/*
 * Drives the "added me to favourites" list. Each request fetches one page of 40 users, lets
 * AddedMeFavoritesMapper push them to the view, then hands the chained session data to
 * NewFavoritesConsumer. Subscriptions go into the inherited composite disposable, which onStop
 * disposes along with the EventBus registration made in onStart.
 */
package app.favorites;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.UserFilter;

import app.events.misc.MiscEventA;
import app.ui.bingo.contract.BaseUserListFragment;
import app.ui.bingo.contract.BingoPresenterView;
import app.ui.bingo.contract.UserListPresenter;
import unnamed.ErrorConsumer;
import unnamed.SwitchRunnable;

public final class AddedMeFavoritesPresenter
        extends UserListPresenter<FavoritesScreenView>
        implements BingoPresenterView {
    @Override
    public void initRequest(UserFilter filter, boolean needResults, boolean clearData) {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposables;
        ReactiveRequestFactory requestFactory = this.requestFactory;
        FavoritesScreenView view = this.view;
        // The offset is pageNumber * 40, so page 2 starts at 80; the photo size is null when no
        // view is attached.
        io.reactivex.rxjava3.core.Single request = requestFactory.getAddedMeToFavorites(40, view != null ? ((BaseUserListFragment) view).getPhotoSize() : null,
                pageNumber * 40).flatMap(new AddedMeFavoritesMapper<>(this));
        SwitchRunnable onError = new SwitchRunnable(13, this);
        // SingleDoFinally runs the SwitchRunnable once the Single succeeds, fails or is disposed,
        // while errors themselves go to ErrorConsumer.
        disposables.add(new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(request, onError).subscribe(new NewFavoritesConsumer(this), new ErrorConsumer(12, this)));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        this.disposables.dispose();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the latest MiscEventA posted before registration is delivered right after onStart
     * registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(MiscEventA event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FavoritesScreenView view = this.view;
        if (view != null) {
            ((FavoritesReceivedFragment) view).initialFastScroll();
        }
    }

    public AddedMeFavoritesPresenter(FavoritesScreenView v) {
        super(v);
        Intrinsics.checkNotNullParameter(v, "view");
    }
}
