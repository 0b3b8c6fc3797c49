/*
 * Shared PayloadTransformer whose apply casts its input to byte[] and returns the same array; null
 * passes through, other types throw ClassCastException.
 */
package app.remote.transport;

import vendor.platform.sdk.transport.PayloadTransformer;

public final class ByteArrayTransformerA implements PayloadTransformer {
    public static final ByteArrayTransformerA INSTANCE;
    static {
        INSTANCE = new ByteArrayTransformerA();
    }

    private ByteArrayTransformerA() {}

    @Override
    public final Object apply(Object object) {
        byte[] array = ((byte[]) object);
        return array;
    }
}
