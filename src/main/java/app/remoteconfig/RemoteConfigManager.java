package app.remoteconfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import n1.o.d.b0.n.m;

/**
 * Read access to the "firebase" Remote Config namespace, created once and shared through
 * getInstance().
 */
public final class RemoteConfigManager {
    public static RemoteConfigManager instance;
    public static final RemoteConfigManager.RemoteConfigManagerHolder holder = new RemoteConfigManager.RemoteConfigManagerHolder(null);
    public final FirebaseRemoteConfig remoteConfig;

    private RemoteConfigManager() {
        // Throws IllegalStateException if the default FirebaseApp has not been initialized yet.
        FirebaseApp config = FirebaseApp.getInstance();

        config.a();

        FirebaseRemoteConfig remoteConfig = config.d.get(RemoteConfigComponent.class).get("firebase");

        Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = remoteConfig;
    }

    /**
     * The marker overload lets the holder reach the private constructor; the argument is ignored.
     */
    public RemoteConfigManager(DefaultConstructorMarker marker) {
        this();
    }

    public static final RemoteConfigManager getInstance() {
        return holder.getInstance();
    }

    /**
     * Looks in cache.c first, then cache.d. A value matching m.e_2 gives true and one matching m.f
     * gives false; any other value falls through.
     */
    public final boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        m cache = this.remoteConfig.h;

        String value = m.f(cache.c, key);
        if (value != null) {
            if (m.e_2.matcher(value).matches()) {
                // Only hits in cache.c call cache.a; hits in cache.d do not.
                cache.a(key, m.b(cache.c));
                return true;
            }

            if (m.f.matcher(value).matches()) {
                cache.a(key, m.b(cache.c));
                return false;
            }
        }

        value = m.f(cache.d, key);
        if (value != null) {
            if (m.e_2.matcher(value).matches()) {
                return true;
            }

            if (m.f.matcher(value).matches()) {
                return false;
            }
        }

        // Neither source held a matching value: m.g is called and false is returned.
        m.g(key, "Boolean");

        return false;
    }

    /**
     * Same lookup order as getBoolean; returns 0 when neither source yields a value.
     */
    public final long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        m remoteConfig = this.remoteConfig.h;

        Long value = m.e(remoteConfig.c, key);
        if (value != null) {
            remoteConfig.a(key, m.b(remoteConfig.c));
            return value;
        }

        value = m.e(remoteConfig.d, key);
        if (value != null) {
            return value;
        }

        m.g(key, "Long");

        return 0L;
    }

    /**
     * Never returns null: a key missing from both sources gives an empty string.
     */
    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        m remoteConfig = this.remoteConfig.h;

        String value = m.f(remoteConfig.c, key);
        if (value != null) {
            remoteConfig.a(key, m.b(remoteConfig.c));
        } else {
            value = m.f(remoteConfig.d, key);
            if (value == null) {
                m.g(key, "String");
                value = "";
            }
        }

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
