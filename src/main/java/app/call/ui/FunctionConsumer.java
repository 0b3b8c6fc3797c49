package app.call.ui;

import s1.f.b0.e.Consumer;

import u1.l.a.Function1;
import u1.l.b.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 transform;

    public FunctionConsumer(Function1 lambda) {
        this.transform = lambda;
    }

    @Override
    public final void accept(Object value) {
        Object invoke = this.transform.invoke(value);
        // The result of the transform is discarded, but a null result still fails this check.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
