/*
 * Gathers facts about the running app when it is constructed and starts two lookups. The
 * constructor reads the package name from the Context and the app version through n1.o.g.a.c.c. It
 * stores the logger, listener and key it was given. It then passes two callables to
 * scheduleCallable on n1.o.g.a.c.g's shared instance: a VersionCallable built on the key, and one
 * that asks the logger for its ML SDK instance id. It keeps the two returned tasks.
 */
package app.encoding;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_common.zzfs;
import com.google.android.gms.internal.mlkit_vision_common.zzo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Holds common logging info: package name, app version and the instance id tasks.
 */
public final class CommonInfoProvider {

    public final EventListener eventListener;
    public final n1.o.g.a.c.l logger;
    public final String appVersion;
    public final String packageName;
    /**
     * Starts empty; nothing in this class adds entries to it.
     */
    public final Map<zzfs, Long> lastLogTimes = new HashMap<>();

    @Nullable
    public static zzo<String> instanceIdProvider;
    public final String apiKey;
    public final n1.o.a.d.q.i<String> instanceIdTask;
    public final n1.o.a.d.q.i<String> mlSdkInstanceIdTask;

    public CommonInfoProvider(
            Context context,
            n1.o.g.a.c.l logger,
            EventListener eventListener,
            String apiKey) {
        new HashMap<>();
        this.packageName = context.getPackageName();
        this.appVersion = n1.o.g.a.c.c.getAppVersion(context);
        this.logger = logger;
        this.eventListener = eventListener;
        this.apiKey = apiKey;

        // The apiKey passed in is also the argument that VersionCallable hands to the version
        // lookup when the task runs.
        this.instanceIdTask = n1.o.g.a.c.g.getInstance().scheduleCallable(new VersionCallable(apiKey));

        this.mlSdkInstanceIdTask =
                n1.o.g.a.c.g.getInstance()
                        .scheduleCallable(
                                new Callable() {
                                    @Override
                                    public final Object call() {
                                        // Reads the constructor's logger parameter, which is the
                                        // same object stored in this.logger.
                                        return logger.getMlSdkInstanceId();
                                    }
                                });
    }

}
