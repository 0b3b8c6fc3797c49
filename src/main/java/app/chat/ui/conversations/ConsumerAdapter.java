/*
 * Each accepted value is passed to the wrapped Kotlin function and the result is dropped, after a
 * non-null check that throws NullPointerException if the function returned null.
 */
package app.chat.ui.conversations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Adapts a Kotlin function to an Rx consumer. */
public final class ConsumerAdapter implements io.reactivex.rxjava3.functions.Consumer {
    public final Function1 action;

    public ConsumerAdapter(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void accept(Object t) {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(t), "invoke(...)");
    }
}
