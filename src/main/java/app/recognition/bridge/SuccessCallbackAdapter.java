/*
 * Lets a Kotlin one-argument function act as a Play services success listener by passing the task
 * result to it.
 */
package app.recognition.bridge;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallbackAdapter implements OnSuccessListener {
    public final Function1 callback;

    public SuccessCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // A null return from the function throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(result), "invoke(...)");
    }
}
