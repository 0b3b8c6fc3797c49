package app.api.rx;

import pl.privozo.sympatia.api.ReactiveRequestFactoryImpl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The factory reference is final and fixed at construction.
 */
public final class RequestFactoryHolder implements SingleTransformer {
    public final ReactiveRequestFactoryImpl requestFactory;

    public RequestFactoryHolder(ReactiveRequestFactoryImpl reactiveRequestFactoryImpl) {
        this.requestFactory = reactiveRequestFactoryImpl;
    }

    /**
     * The schedulers of applySchedulers(): the call runs on the io scheduler and its result is
     * delivered on the Android main thread.
     */
    @Override
    public SingleSource apply(Single upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
