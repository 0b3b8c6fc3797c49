/*
 * Loads the people who liked the user, 40 per page, and passes results to BingoLikesConsumer and
 * failures to ErrorConsumer. The paging state lives in UserListPresenter, whose loadUsers advances
 * pageNumber and then calls initRequest here. While started, the presenter also listens for a
 * sticky PayloadF event that reloads the list from the start.
 */
package app.bingo.likes

import app.ui.bingo.contract.BaseUserListFragment
import app.ui.bingo.contract.UserListPresenter
import app.ui.bingo.contract.BingoPresenterView
import app.events.payload.PayloadF
import org.greenrobot.eventbus.EventBus
import unnamed.ErrorConsumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.privozo.sympatia.api.model.UserFilter

class BingoLikesPresenter(view: BingoLimitedContract) :
    UserListPresenter<BingoLimitedContract>(view), BingoPresenterView {

    override fun initRequest(
        filter: UserFilter?,
        forceRefresh: Boolean,
        silent: Boolean
    ) {
        disposables.add(
            requestFactory
                .getBingoLikesMeList(
                    40,
                    (view as BaseUserListFragment?)?.getPhotoSize(),
                    pageNumber * 40
                )
                .doFinally {
                    // Runs on success or error, clearing isLoading so the next page can be
                    // requested.
                    doFinally()
                }
                .subscribe(
                BingoLikesConsumer<Any>(this),
                ErrorConsumer<Any>(8, this)
            )
        )
    }

    /**
     * Because the subscription is sticky, a PayloadF posted before register in onStart is still
     * delivered when the presenter starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayloadF) {
        view?.let {
            val fragment = it as BingoLikesListFragment
            fragment.presenter.loadUsers(
                true,
                fragment.getPhotoSize(),
                null,
                shouldRefresh = false,
                shouldFetch = false
            )
            fragment.initialFastScroll()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, since EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        disposables.dispose()
        EventBus.getDefault().unregister(this)
    }

}
