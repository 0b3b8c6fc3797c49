/*
 * Presenter for a filtered user search. It loads the field map, combines it with the current
 * filter through SearchCriteriaMapper to run the search, and gives the results to
 * SearchResultsConsumer. Two sticky EventBus subscribers, active between onResume and onPause,
 * take a UserFilter or a SearchFilters, consume the sticky event and ask the fragment to reload
 * with that filter.
 */
package app.weltelix;

import app.ui.bingo.contract.BingoPresenterView;
import app.ui.bingo.contract.UserListPresenter;

import io.reactivex.rxjava3.core.Scheduler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

import unnamed.ErrorConsumer;
import unnamed.SwitchRunnable;

public class SearchUsersPresenter extends UserListPresenter<UserListView> implements BingoPresenterView {

    /**
     * Injected schedulers: the work is subscribed on processScheduler and the results are observed
     * on androidScheduler.
     */
    public final Scheduler processScheduler;
    public final Scheduler androidScheduler;

    public SearchUsersPresenter(
        final Scheduler processScheduler,
        final Scheduler androidScheduler,
        final UserListView view) {

        super(view);

        this.processScheduler = processScheduler;
        this.androidScheduler = androidScheduler;
    }

    @Override
    public void initRequest(final UserFilter userFilter, final boolean shouldNotify, final boolean refresh) {
        // The finally action wraps the chain after observeOn, so after a result or an error it
        // runs on androidScheduler's thread.
        disposables.add(new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(requestFactory
            .getFieldsMap()
            .flatMap(new SearchCriteriaMapper<>(this, userFilter))
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler), new SwitchRunnable(14, this))
            .subscribe(new SearchResultsConsumer(this), new ErrorConsumer(13, this)));
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onPause() {
        // Registration follows pause and resume, so sticky filters posted while paused are
        // delivered on the next resume.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        EventBus.getDefault().register(this);
    }

    /**
     * Subscriber for a sticky UserFilter event; reloads the users with that filter.
     *
     * @param userFilter user filter object
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onUserFilterChangedEvent(final UserFilter userFilter) {
        // Removing the sticky event means it is handled once and is not delivered again on the
        // next registration.
        EventBus.getDefault().removeStickyEvent(userFilter);
        if (view != null) {
            ((WelteLixFragment) view).loadUsersAfterSearch(userFilter);
        }
    }

    /**
     * Subscriber for a sticky SearchFilters event; reloads the users with a filter built from it.
     *
     * @param searchFilters search filters object
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onUserFilterChangedEvent(final SearchFilters searchFilters) {
        EventBus.getDefault().removeStickyEvent(searchFilters);
        // SearchFilters are wrapped in a new UserFilter so that both subscribers feed the same
        // reload call.
        UserFilter userFilter = new UserFilter();
        userFilter.setFilterSettings(searchFilters);
        if (view != null) {
            ((WelteLixFragment) view).loadUsersAfterSearch(userFilter);
        }
    }
}
