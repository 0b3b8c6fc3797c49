package app.api.rx;

import pl.privozo.sympatia.api.ReactiveRequestFactoryImpl;

import s1.f.b0.b.y;

/**
 * The factory reference is final and fixed at construction.
 */
public final class RequestFactoryHolder implements y {
    public final ReactiveRequestFactoryImpl requestFactory;

    public RequestFactoryHolder(ReactiveRequestFactoryImpl reactiveRequestFactoryImpl) {
        this.requestFactory = reactiveRequestFactoryImpl;
    }
}
