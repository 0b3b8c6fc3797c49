/*
 * Lets a Kotlin Function1 serve as an RxJava Consumer: each value goes to the function, whose
 * result is checked non-null and then dropped.
 */
package app.settings.password.reset;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeCallback implements Consumer {
    public final Function1 function;

    public InvokeCallback(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
