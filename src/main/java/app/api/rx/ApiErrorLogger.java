/*
 * Watches emitted items for API responses that carry error code -1 or -61. Each such error is
 * wrapped with the response's class name and request id and passed to the request factory's logger
 * subscriber. Other items, and other error codes, have no effect.
 */
package app.api.rx;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import pl.privozo.sympatia.api.ReactiveRequestFactoryImpl;
import pl.privozo.sympatia.api.exception.ApiLoggerErrorException;
import pl.privozo.sympatia.api.model.response.Response;

public final class ApiErrorLogger implements Consumer {
    public final ReactiveRequestFactoryImpl requestFactory;

    @Override
    public final void accept(Object value) {
        ReactiveRequestFactoryImpl factory = requestFactory;
        // Throws NullPointerException when built without a factory, even for items that are not
        // responses.
        Objects.requireNonNull(factory);
        // Items of any other type are ignored, so this consumer can observe a stream of mixed
        // values.
        if ((value instanceof Response)) {
            Response response = (Response) value;
            if (response.hasError()) {
                int code = response.getError().getCode();
                // Only these error codes are reported to the logger.
                if (code == -1 || code == -61) {
                    factory.loggerSubscriber.onNext(new ApiLoggerErrorException(value.getClass().getSimpleName(),
                            response.getError(), response.getRequestId()));
                }
            }
        }
    }

    public ApiErrorLogger(ReactiveRequestFactoryImpl reactiveRequestFactoryImpl) {
        this.requestFactory = reactiveRequestFactoryImpl;
    }
}
