/*
 * Wraps the default FirebaseRemoteConfig instance and offers typed reads by key. Callers go
 * through getInstance, which delegates to the nested holder. The holder creates the manager on
 * first use and stores it in the static instance field, so later calls return that same object.
 */
package app.remoteconfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigManager {
    public static RemoteConfigManager instance;
    public static final RemoteConfigManager.RemoteConfigManagerHolder holder = new RemoteConfigManager.RemoteConfigManagerHolder(null);
    /**
     * Captured once at construction, and every read in this class goes through it.
     */
    public final FirebaseRemoteConfig remoteConfig;

    private RemoteConfigManager() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = remoteConfig;
    }

    /**
     * This is the constructor the holder uses. The marker argument is ignored, and construction
     * defers to the private constructor.
     */
    public RemoteConfigManager(DefaultConstructorMarker marker) {
        this();
    }

    public static final RemoteConfigManager getInstance() {
        return holder.getInstance();
    }

    /**
     * Looks in the activated values first, then the defaults. A value matching the library's true
     * pattern gives true and one matching its false pattern gives false; anything else gives false.
     */
    public final boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.remoteConfig.getBoolean(key);
    }

    /**
     * An absent key, or a value that does not parse as a number, gives the library's static
     * default of 0.
     */
    public final long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.remoteConfig.getLong(key);
    }

    /**
     * An absent key gives the library's empty-string default, and the check below throws if the
     * library returns null.
     */
    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String value = this.remoteConfig.getString(key);

        Intrinsics.checkNotNullExpressionValue(value, "firebaseRemoteConfig.getString(key)");
        return value;
    }

    public static final class RemoteConfigManagerHolder {
        private RemoteConfigManagerHolder() {
        }

        public RemoteConfigManagerHolder(DefaultConstructorMarker marker) {
            this();
        }

        // Lazily creates the shared manager.
        public final RemoteConfigManager getInstance() {
            if (instance == null) {
                instance = new RemoteConfigManager((DefaultConstructorMarker) null);
            }

            RemoteConfigManager manager = instance;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }

            return manager;
        }
    }
}
