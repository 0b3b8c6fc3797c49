/*
 * Holds paging state for a user feed: a page counter that starts at -1, the exhausted and loading
 * flags, and a CompositeDisposable that collects subscriptions. loadPage wraps the given Single
 * with a subscribe hook and a finally action, both built from this pager. It then subscribes with
 * a success consumer and an error consumer that also receive the pager, so those objects can read
 * and change its fields.
 */
package app.gallery;

import android.content.Context;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.api.model.UserFilter;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

import unnamed.SubscribeActionConsumer;
import unnamed.ErrorConsumer;
import unnamed.SwitchRunnable;

public final class UserFeedPager {
    public final ReactiveRequestFactory requestFactory;
    public final Context context;
    public final UserFilter userFilter;
    public final Function1<ArrayList<User>, Unit> updateView;
    public int page;
    public boolean exhausted;
    public boolean loading;
    public final CompositeDisposable subscriptions;

    public UserFeedPager(ReactiveRequestFactory reactiveRequestFactory, Context context, UserFilter userFilter, Function1<? super ArrayList<User>, Unit> updateView) {
        this.requestFactory = reactiveRequestFactory;
        this.context = context;
        this.userFilter = userFilter;
        this.updateView = (Function1) updateView;
        this.subscriptions = new CompositeDisposable();
        // Starts true, and loadPage proceeds only while this is true and loading is false.
        this.exhausted = true;
        this.page = -1;
    }

    public final void loadPage(Single<?> single) {
        if (this.exhausted && !this.loading) {
            CompositeDisposable subscriptions = this.subscriptions;
            SubscribeActionConsumer consumer = new SubscribeActionConsumer<>(0, this);
            SingleDoOnSubscribe wrapped = new SingleDoOnSubscribe<>(single, consumer);
            SwitchRunnable action = new SwitchRunnable(0, this);
            // Each subscription goes into the composite, so every pending request can be disposed
            // with one call.
            subscriptions.add(new SingleDoFinally<>(wrapped, action).subscribe(new SearchResponseConsumer(this), new ErrorConsumer(2, this)));
        }

    }
}
