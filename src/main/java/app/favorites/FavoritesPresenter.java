/*
 * Loads favorites in pages of 40 and ties request and event-bus lifetimes to onStart and onStop.
 * initRequest builds the request from the current page number and the view's photo size. Success
 * goes to FavoritesLoadConsumer, failure goes to ErrorConsumer, and the subscription is kept in
 * the shared disposables.
 */
package app.favorites;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.UserFilter;

import app.events.misc.MiscEventB;
import app.ui.bingo.contract.BaseUserListFragment;
import app.ui.bingo.contract.BingoPresenterView;
import app.ui.bingo.contract.UserListPresenter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ErrorConsumer;
import unnamed.SwitchRunnable;

/**
 * Presenter that loads the favorites list.
 */
public final class FavoritesPresenter extends UserListPresenter<FavoritesView> implements
                                                                               BingoPresenterView {

    public FavoritesPresenter(FavoritesView favoritesView) {
        super(favoritesView);
    }

    @Override
    public void initRequest(UserFilter userFilter, boolean shouldNotify, boolean refresh) {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposables;
        ReactiveRequestFactory requestFactory = this.requestFactory;
        FavoritesView view = this.view;
        // The offset is pageNumber times 40, so page 0 starts at 0 and page 3 at 120. With no view
        // attached, the photo size is sent as null.
        io.reactivex.rxjava3.core.Single favoritesList = requestFactory.getFavoritesList(40,
                view != null ? ((BaseUserListFragment) view).getPhotoSize() : null, pageNumber * 40);
        SwitchRunnable switchRunnable = new SwitchRunnable(12, this);
        // SingleDoFinally runs the SwitchRunnable after success, error or disposal. Adding the
        // subscription to disposables lets onStop cancel it.
        disposables.add(new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally(favoritesList, switchRunnable).subscribe(new FavoritesLoadConsumer(this), new ErrorConsumer(11, this)));
    }

    /**
     * Sticky subscription: registering in onStart delivers the latest posted MiscEventB at once,
     * on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(MiscEventB event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FavoritesView view = this.view;
        if(view != null) {
            ((FavoritesAddedFragment) view).initialFastScroll();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop; EventBus throws if the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        this.disposables.dispose();
        EventBus.getDefault().unregister(this);
    }
}
