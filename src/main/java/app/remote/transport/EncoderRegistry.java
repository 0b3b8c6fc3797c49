/*
 * Keeps a class-to-encoder map and holds the shared FallbackEncoder singleton as its default
 * encoder.
 */
package app.remote.transport;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry implements n1.o.d.q.i.b {
    public static final n1.o.d.q.e<Object> FALLBACK_ENCODER = FallbackEncoder.INSTANCE;
    public final Map<Class<?>, n1.o.d.q.e<?>> encoders = new HashMap();
    public final Map<Class<?>, n1.o.d.q.g<?>> valueEncoders = new HashMap();
    public final n1.o.d.q.e<Object> fallbackEncoder = FALLBACK_ENCODER;

    @Override
    @NonNull
    public final n1.o.d.q.i.b registerEncoder(@NonNull Class cls, @NonNull n1.o.d.q.e eVar) {
        // Registering replaces any earlier encoder for the same class and drops any value encoder
        // for it, and returning this allows chained calls.
        this.encoders.put(cls, eVar);
        this.valueEncoders.remove(cls);
        return this;
    }
}
