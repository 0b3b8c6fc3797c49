/*
 * Callable that stores a key at construction and, each time it is called, returns the result of
 * passing that key to n1.o.a.d.f.l.k.c.getVersion.
 */
package app.encoding;

import java.util.concurrent.Callable;

public final class VersionCallable implements Callable {

    public final String sdkVersionKey;

    public VersionCallable(final String sdkVersionKey) {
        this.sdkVersionKey = sdkVersionKey;
    }

    @Override
    public final Object call() {
        final String sdkVersionKey = this.sdkVersionKey;
        // The key is fixed when the object is built, so every call uses the same argument.
        return n1.o.a.d.f.l.k.c.getVersion(sdkVersionKey);
    }
}
