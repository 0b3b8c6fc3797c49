/*
 * Loads the black list in pages of 40 and binds request and event-bus lifetimes to onStart and
 * onStop. initRequest builds the request from the page number and the view's photo size. Success
 * goes to BlackListLoadConsumer, failure goes to ErrorConsumer, and the subscription is kept in
 * the shared disposables.
 */
package app.ui.blacklist;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.UserFilter;

import app.events.PromotionEventB;
import app.ui.bingo.contract.BaseUserListFragment;
import app.ui.bingo.contract.BingoPresenterView;
import app.ui.bingo.contract.UserListPresenter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ErrorConsumer;
import unnamed.SwitchRunnable;

final public class BlackListPresenter extends UserListPresenter<BlackListView> implements
                                                                                      BingoPresenterView {

    public BlackListPresenter(BlackListView blackListView) {
        super(blackListView);
    }

    @Override
    public void initRequest(UserFilter userFilter, boolean shouldNotify, boolean refresh) {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposableBag = this.disposables;
        ReactiveRequestFactory reactiveRequestFactory = this.requestFactory;
        BlackListView view = this.view;
        // The offset is pageNumber times 40, so page 0 starts at 0 and page 2 at 80. Without an
        // attached view, the photo size is null.
        io.reactivex.rxjava3.core.Single blackList = reactiveRequestFactory.getBlackList(40,
                view != null ? ((BaseUserListFragment) view).getPhotoSize() : null, pageNumber * 40);
        SwitchRunnable switchRunnable = new SwitchRunnable(11, this);
        // SingleDoFinally runs the SwitchRunnable after success, error or disposal. Keeping the
        // subscription in disposables lets onStop cancel it.
        disposableBag.add(new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally(blackList, switchRunnable).subscribe(new BlackListLoadConsumer(this), new ErrorConsumer(10, this)));
    }

    /**
     * Sticky subscription: registering in onStart delivers the latest posted PromotionEventB
     * immediately, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(PromotionEventB event) {
        Intrinsics.checkNotNullParameter(event, "event");
        BlackListView view = this.view;
        if(view != null) {
            ((BlackListFragment) view).initialFastScroll();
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
