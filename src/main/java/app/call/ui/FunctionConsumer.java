/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by calling it on each value and then
 * discarding its result.
 */
package app.call.ui;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 transform;

    public FunctionConsumer(Function1 lambda) {
        this.transform = lambda;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.transform.invoke(value);
        // A null result from the function throws a NullPointerException, so the function must
        // always return a non-null value.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
