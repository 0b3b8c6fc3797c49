/*
 * Each get() call returns transportFactory.getTransport for byte[] payloads, passing a fixed name,
 * an n1.o.a.b.b argument and ByteArrayTransformer.INSTANCE.
 */
package app.remote.transport;

public final class TransportFactoryProvider implements n1.o.d.v.b {
  public final n1.o.a.b.f transportFactory;

  @Override
  public final Object get() {
    return transportFactory.getTransport("FIREBASE_ML_SDK",
        byte[].class,
        new n1.o.a.b.b("proto"),
        ByteArrayTransformer.INSTANCE);
  }

  public TransportFactoryProvider(n1.o.a.b.f transportFactory) {
    this.transportFactory = transportFactory;
  }
}
