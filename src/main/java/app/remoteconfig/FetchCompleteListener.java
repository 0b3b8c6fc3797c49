/*
 * Completes the loader's single subject when the remote config fetch-and-activate task finishes. A
 * result is logged under the manager's class name and emitted, and any exception is sent to the
 * subject as an error.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class FetchCompleteListener<TResult> implements OnCompleteListener<Boolean> {
    public final RemoteConfigDefaultsLoader owner;

    public FetchCompleteListener(RemoteConfigDefaultsLoader loader) {
        this.owner = loader;
    }

    @Override
    public final void onComplete(Task<Boolean> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        try {
            String tag = this.owner.manager.getClass().getSimpleName();
            // getResult throws for a failed or cancelled task. That exception drops into the catch
            // below and errors the subject.
            Boolean success = (Boolean) it.getResult();
            Log.d(tag, "Fetch completed. Success: " + success);
            this.owner.subject.onSuccess(it.getResult());
        } catch (Exception ex) {
            this.owner.subject.onError(ex);
        }
    }
}
