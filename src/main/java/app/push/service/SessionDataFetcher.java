package app.push.service;

import java.util.Objects;

import pl.privozo.sympatia.api.ReactiveRequestFactory;

import app.di.AppComponentImpl2;
import app.di.Injector;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared stateless function. It ignores its input and returns the session-data request from the
 * injected factory.
 */
public final class SessionDataFetcher<T, R> implements Function {
    public static final SessionDataFetcher instance = new SessionDataFetcher();

    public SessionDataFetcher() {
    }

    @Override
    public final Object apply(Object obj) {
        Objects.requireNonNull(PushMessageHandler.companion);

        ReactiveRequestFactory reactiveRequestFactory = ((AppComponentImpl2) Injector.obtainBaseComponent()).getReactiveRequestFactory();
        Intrinsics.checkNotNullExpressionValue(reactiveRequestFactory, "BaseInjector.obtainBaseC…tReactiveRequestFactory()");
        return reactiveRequestFactory.getSessionData();
    }
}
