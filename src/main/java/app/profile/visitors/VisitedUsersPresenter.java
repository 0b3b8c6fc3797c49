/*
 * Presenter for the list of users the current user has visited. It requests pages of 40 and is
 * registered on EventBus only while started. The request's finally action and error consumer are
 * built with this presenter, and results go to VisitedUsersResponseConsumer.
 */
package app.profile.visitors;

import app.events.values.ValueD;
import app.ui.bingo.contract.BaseUserListFragment;
import app.ui.bingo.contract.BingoPresenterView;
import app.ui.bingo.contract.UserListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.api.model.UserFilter;

import unnamed.ErrorConsumer;
import unnamed.SwitchRunnable;

public final class VisitedUsersPresenter extends UserListPresenter<VisitedUsersView> implements BingoPresenterView {
    public VisitedUsersPresenter(VisitedUsersView visitedUsersView) {
        super(visitedUsersView);
    }

    @Override
    public void initRequest(UserFilter userFilter, final boolean shouldNotify, final boolean refresh) {
        // The offset is pageNumber * 40, so page 2 starts at 80; the photo size is null when no
        // view is attached.
        disposables.add(new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(requestFactory
            .getVisitedUsers(40, view != null ? ((BaseUserListFragment) view).getPhotoSize() : null, pageNumber * 40),
            new SwitchRunnable(16, this))
            .subscribe(new VisitedUsersResponseConsumer(this), new ErrorConsumer(15, this)));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Pending requests are disposed before unregistering, so their results are not delivered
        // after stop.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Scrolls the list to its initial position.
     *
     * @param emptyEvent empty event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(final ValueD emptyEvent) {
        // Because the subscription is sticky, a ValueD posted before onStart is still delivered on
        // registration.
        if (view != null) {
            ((VisitedUsersFragment) view).initialFastScroll();
        }
    }
}
