/*
 * Supplies a transport for byte arrays with the proto encoding, taken from the event factory given
 * at construction.
 */
package app.encoding;

public final class TransportFactoryProvider implements n1.o.d.v.b {

    public final n1.o.a.b.f eventFactory;

    /**
     * Asks the factory anew on each call.
     */
    @Override
    public Object get() {
        return eventFactory.getTransport("FIREBASE_ML_SDK", byte[].class,
                new n1.o.a.b.b("proto"), FaceLandmark.INSTANCE);
    }

    public TransportFactoryProvider(n1.o.a.b.f eventFactory) {
        this.eventFactory = eventFactory;
    }
}
