/*
 * Lets a Kotlin one-argument function act as a Play services failure listener by passing each
 * failure exception to it.
 */
package app.recognition.bridge;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FailureCallbackAdapter implements OnFailureListener {
    public final Function1 callback;

    public FailureCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The function must return a non-null value, or this check throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(exception), "invoke(...)");
    }
}
