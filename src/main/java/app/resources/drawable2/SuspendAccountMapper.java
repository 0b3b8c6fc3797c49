/*
 * Second step of the suspend request: it turns the suspend call's empty response into either a
 * failure or a session-data fetch.
 */
package app.resources.drawable2;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.response.Responses;

import io.reactivex.rxjava3.core.Single;

public final class SuspendAccountMapper<T, R> implements Function<Responses.EmptyResponse, Single<Responses.GetSessionDataResponse>> {
    public final SuspendAccountPresenter presenter;

    public SuspendAccountMapper(SuspendAccountPresenter suspendAccountPresenter) {
        this.presenter = suspendAccountPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Single<Responses.GetSessionDataResponse> apply(Responses.EmptyResponse emptyResponse) {
        Single<Responses.GetSessionDataResponse> result;
        Intrinsics.checkNotNullExpressionValue(emptyResponse, "it");
        // A non-null error field becomes a failed Single with a generic message, so the
        // subscriber's error consumer runs instead of the success consumer; otherwise the chain
        // moves on to load fresh session data.
        if (emptyResponse.getError() != null) {
            result = Single.error(new Exception("error"));
        } else {
            ReactiveRequestFactory reactiveRequestFactory = this.presenter.requestFactory;
            Intrinsics.checkNotNullExpressionValue(reactiveRequestFactory, "reactiveRequestFactory");
            result = reactiveRequestFactory.getSessionData();
        }
        return result;
    }
}
