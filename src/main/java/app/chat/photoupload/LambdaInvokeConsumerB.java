/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, forwarding every item to invoke and
 * ignoring the result, just as LambdaInvokeConsumer does.
 */
package app.chat.photoupload;

import kotlin.jvm.functions.Function1;

public final class LambdaInvokeConsumerB implements io.reactivex.rxjava3.functions.Consumer {
    public final Function1 function;

    public LambdaInvokeConsumerB(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object t) {
        Function1 function1 = this.function;
        function1.invoke(t);
    }
}
