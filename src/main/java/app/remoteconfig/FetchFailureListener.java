/*
 * Logs a failed remote config fetch under the manager's class name and forwards the exception to
 * the loader's subject.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class FetchFailureListener implements OnFailureListener {
    public final RemoteConfigDefaultsLoader owner;

    public FetchFailureListener(RemoteConfigDefaultsLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String tag = this.owner.manager.getClass().getSimpleName();
        Log.e(tag, "Failed to fetch remote config", it);

        // Any exception thrown by onError is swallowed, so it does not escape this callback.
        try {
            this.owner.subject.onError(it);
        } catch (Exception ignored) {
        }

    }
}
