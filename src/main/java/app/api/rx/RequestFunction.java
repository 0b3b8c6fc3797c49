/*
 * Maps an error from a request stream to the publisher that the request factory's
 * fallbackSearchForErrors returns for the captured request. It differs from ReauthRequestFunction
 * only in which factory method it calls.
 */
package app.api.rx;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import org.reactivestreams.Publisher;

import pl.privozo.sympatia.api.ReactiveRequestFactoryImpl;
import pl.privozo.sympatia.api.model.request.Request;

/**
 * Receives the failure and decides what follows.
 */
public final class RequestFunction implements Function {
    /**
     * Both fields are set once by the constructor and reused for every failure.
     */
    public final ReactiveRequestFactoryImpl requestFactory;
    public final Request request;

    @Override
    public final Object apply(Object failure) {
        ReactiveRequestFactoryImpl factory = this.requestFactory;
        Request request = this.request;
        // Throws NullPointerException when built without a factory.
        Objects.requireNonNull(factory);
        // Maps the failure to the factory's publisher for this request.
        return factory.fallbackSearchForErrors(request, (Throwable) failure);
    }

    public RequestFunction(ReactiveRequestFactoryImpl reactiveRequestFactoryImpl, Request request) {
        this.requestFactory = reactiveRequestFactoryImpl;
        this.request = request;
    }
}
