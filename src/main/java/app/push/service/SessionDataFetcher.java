/*
 * Rx function that ignores its input and returns a session-data request from the shared request
 * factory, so it can follow an auth step in a flatMap. The class holds no state, and one shared
 * instance is exposed for reuse.
 */
package app.push.service;

import java.util.Objects;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.response.Responses;

import app.di.CoreComponentImpl;
import app.di.Injector;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDataFetcher implements Function<Object, Single<Responses.GetSessionDataResponse>> {
    public static final SessionDataFetcher instance = new SessionDataFetcher();

    public SessionDataFetcher() {
    }

    @Override
    public final Single<Responses.GetSessionDataResponse> apply(Object authResponse) {
        Objects.requireNonNull(PushMessageHandler.companion);

        // The cast assumes the base component is the implementation class; any other
        // implementation throws ClassCastException.
        ReactiveRequestFactory reactiveRequestFactory = ((CoreComponentImpl) Injector.obtainBaseComponent()).getReactiveRequestFactory();
        Intrinsics.checkNotNullExpressionValue(reactiveRequestFactory, "BaseInjector.obtainBaseC…tReactiveRequestFactory()");
        return reactiveRequestFactory.getSessionData();
    }
}
