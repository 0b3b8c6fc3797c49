/*
 * Shared PayloadTransformer that casts its input to byte[] and hands back that same array; null
 * passes, other types throw ClassCastException.
 */
package app.remote.transport;

import vendor.platform.sdk.transport.PayloadTransformer;

public final class ByteArrayTransformerB implements PayloadTransformer {
    public static final ByteArrayTransformerB INSTANCE;
    static {
        INSTANCE = new ByteArrayTransformerB();
    }

    private ByteArrayTransformerB() {}

    @Override
    public final Object apply(Object object) {
        byte[] array = ((byte[]) object);
        return array;
    }
}
