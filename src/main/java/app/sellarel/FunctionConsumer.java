/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each value is passed to the function, and the
 * result is only checked for null and then dropped.
 */
package app.sellarel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        // Intrinsics throws a NullPointerException if the function returns null.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
