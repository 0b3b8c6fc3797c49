package app.api.rx;

import pl.privozo.sympatia.api.ReactiveRequestFactoryImpl;

import io.reactivex.rxjava3.core.SingleTransformer;

/**
 * The factory reference is final and fixed at construction.
 */
public final class RequestFactoryHolder implements SingleTransformer {
    public final ReactiveRequestFactoryImpl requestFactory;

    public RequestFactoryHolder(ReactiveRequestFactoryImpl reactiveRequestFactoryImpl) {
        this.requestFactory = reactiveRequestFactoryImpl;
    }
}
