/*
 * Presenter for the visitors list that also tracks the new-visitor count. Each request fetches a
 * page of 40 visitors, maps it through VisitorsResponseMapper and hands the result to
 * NewVisitsConsumer, which updates newVisitsCount and the shared session counters. While started,
 * it listens on EventBus. A ValueB resets the count, a FourIntegers either reloads the list for
 * premium users or updates the badge for others, and a sticky ValueC scrolls the list.
 */
package app.profile.visitors;

import app.events.values.FourIntegers;
import app.events.values.IntValue;
import app.events.values.ValueC;
import app.events.values.ValueB;
import app.ui.bingo.contract.BaseUserListFragment;
import app.ui.bingo.contract.BingoPresenterView;
import app.ui.bingo.contract.UserListPresenter;
import app.navigation.session.SessionCounters;
import app.navigation.session.SharedSessionCounters;
import app.userstatus.CachedUserStatusManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import unnamed.ErrorConsumer;
import unnamed.SwitchRunnable;

public final class VisitorsPresenter extends UserListPresenter<VisitorsView> implements BingoPresenterView {
    /**
     * Running count shared with NewVisitsConsumer, which writes and increments it; a ValueB event
     * sets it back to 1.
     */
    public int newVisitsCount;

    public VisitorsPresenter(VisitorsView view) {
        super(view);
    }

    @Override
    public void initRequest(final UserFilter userFilter, final boolean shouldNotify, final boolean refresh) {
        // The offset is pageNumber * 40, so page 3 starts at 120; the photo size is null when no
        // view is attached.
        disposables.add(new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(requestFactory
            .getUserVisitors(40, view != null ? ((BaseUserListFragment) view).getPhotoSize() : null, pageNumber * 40),
            new SwitchRunnable(15, this))
            .flatMap(new VisitorsResponseMapper<>(this))
            .subscribe(new NewVisitsConsumer(this, shouldNotify, refresh), new ErrorConsumer(14, this)));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Pending requests are disposed before unregistering, so their results stop arriving after
        // stop.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final ValueB event) {
        newVisitsCount = 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final FourIntegers event) {
        UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(context);
        SessionCounters sessionCounters = SharedSessionCounters.getInstance_(context);

        // A null event.first does nothing, whatever the user's status.
        if (event.first != null && userStatusManager.isPremium()) {
            // Premium users get the list reloaded
            if (view != null) {
                ((VisitorsFragment) view).getAdapter().clear();
                ((VisitorsFragment) view).presenter.loadUsers(true, ((VisitorsFragment) view).getPhotoSize(), null, false, true);
            }
        } else {
            if (event.first != null && !userStatusManager.isPremium()) {
                // Other users only get the badge counter updated
                sessionCounters.updateNewVisitors(event.first);
                // The posted value is read back from the counters after the update.
                EventBus.getDefault().post(new IntValue(
                    sessionCounters.getNewVisitors()));
            }
        }
    }

    /**
     * Scrolls the list to its initial position.
     *
     * @param emptyEvent empty event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(final ValueC emptyEvent) {
        // Because the subscription is sticky, a ValueC posted before onStart is still handled on
        // registration.
        if (view != null) {
            ((VisitorsFragment) view).initialFastScroll();
        }
    }
}
