/*
 * Loads the user's mutual Bingo matches, 40 per page, and passes results to BingoMatchesConsumer
 * and failures to ErrorConsumer. UserListPresenter owns the paging state and calls initRequest
 * after advancing pageNumber. While started, a sticky PayloadG event makes the presenter reload
 * the list from the first page.
 */
package app.bingo.likes

import app.ui.bingo.contract.BaseUserListFragment
import app.ui.bingo.contract.UserListPresenter
import app.ui.bingo.contract.BingoPresenterView
import app.events.payload.PayloadG
import org.greenrobot.eventbus.EventBus
import unnamed.ErrorConsumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.privozo.sympatia.api.model.UserFilter

class BingoMatchesPresenter(view: BingoPhotoRequiredContract) :
    UserListPresenter<BingoPhotoRequiredContract>(view), BingoPresenterView {

    override fun initRequest(
        filter: UserFilter?,
        forceRefresh: Boolean,
        silent: Boolean
    ) {
        disposables.add(
            requestFactory
                .getBingoMatchesList(
                    40,
                    (view as BaseUserListFragment?)?.getPhotoSize(),
                    pageNumber * 40
                )
                .doFinally {
                // Runs whether the request succeeds or fails, so isLoading is always cleared.
                doFinally()
            }
                .subscribe(
            BingoMatchesConsumer<Any>(this),
            ErrorConsumer<Any>(9, this)
        ))
    }

    /**
     * Sticky delivery means a PayloadG posted before onStart still reaches the presenter once it
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayloadG) {
        view?.let {
            val fragment = it as BingoMatchesListFragment
            fragment.presenter.loadUsers(true, fragment.getPhotoSize(), null,
                shouldRefresh = false,
                shouldFetch = false
            )
            fragment.initialFastScroll()
        }
    }

    override fun onStart() {
        super.onStart()
        // Balanced by unregister in onStop, since EventBus refuses a second registration of the
        // same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        disposables.dispose()
        EventBus.getDefault().unregister(this)
    }

}
