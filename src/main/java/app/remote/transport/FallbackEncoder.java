/*
 * Singleton encoder whose encode never returns normally. After casting its context, it throws
 * EncodingException naming the object's class.
 */
package app.remote.transport;

import com.google.firebase.encoders.EncodingException;

public final class FallbackEncoder implements n1.o.d.q.e {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    private FallbackEncoder() {
    }

    @Override
    public final void encode(Object obj, Object fVar) {
        n1.o.d.q.f context = (n1.o.d.q.f) fVar;
        n1.o.d.q.e<Object> eVar = EncoderRegistry.FALLBACK_ENCODER;
        // getCanonicalName is null for anonymous and local classes, so the message then ends in
        // "null". A null obj fails earlier, at getClass.
        String valueOf = String.valueOf(obj.getClass().getCanonicalName());
        throw new EncodingException(valueOf.length() != 0 ? "Couldn't find encoder for type ".concat(valueOf) : new String("Couldn't find encoder for type "));
    }
}
