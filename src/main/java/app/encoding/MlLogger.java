/*
 * Serializes EventData and sends it on one of two transports. The constructor gets an event
 * factory for a fixed destination and wraps a protobuf transport. It adds a JSON transport only
 * when the destination supports the json encoding. onEvent picks the transport by the settings
 * format and calls encodeLog, which fills in the data and serializes it.
 */
package app.encoding;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class MlLogger implements EventListener {

    public final n1.o.d.v.b<n1.o.a.b.e<byte[]>> protoTransport;
    /**
     * Stays null when the destination lacks the json encoding.
     */
    @Nullable
    public n1.o.d.v.b<n1.o.a.b.e<byte[]>> jsonTransport;
    public final SdkSettings settings;

    public MlLogger(Context appContext, SdkSettings settings) {
        this.settings = settings;
        n1.o.a.b.h.a_2 destination = n1.o.a.b.h.a_2.g_2;
        // Runs before getInstance, so the factory is requested after initialization with this
        // context.
        n1.o.a.b.i.r.initialize(appContext);
        n1.o.a.b.f eventFactory = n1.o.a.b.i.r.getInstance().newFactory(destination);
        if (n1.o.a.b.h.a_2.f.contains(new n1.o.a.b.b("json"))) {
            jsonTransport = new n1.o.d.m.w<>(new FaceTracking(eventFactory));
        }
        this.protoTransport = new n1.o.d.m.w<>(new TransportFactoryProvider(eventFactory));
    }

    @VisibleForTesting
    public static n1.o.a.b.c<byte[]> encodeLog(SdkSettings settings, EventData data) {
        int logFormat = settings.getFormat();
        // Format 0 sets isSecure true; format 1 or any other value sets it false.
        data.modelMetadata.isSecure = logFormat == 0;
        ModelMetadata metadata = data.modelMetadata;
        metadata.isAccelerated = false;
        // These writes change the caller's EventData in place and remain after the call returns.
        data.modelConfig.clientInfo = new ClientInfo(metadata);
        try {
            LoggingInitializer.initialize();
            byte[] bytes;
            // Format 0 is written as JSON, any other format as protobuf.
            if (logFormat == 0) {
                EventWriter writer = new EventWriter(data.modelConfig);
                n1.o.d.q.j.e encoderConfig = new n1.o.d.q.j.e();
                EncodingConfigurator.instance.configure(encoderConfig);
                // Set before the JSON context is built, since the context takes d as a constructor
                // argument.
                encoderConfig.d = true;
                StringWriter out = new StringWriter();
                try {
                    n1.o.d.q.j.f jsonContext = new n1.o.d.q.j.f(out, encoderConfig.a,
                            encoderConfig.b_3,
                            encoderConfig.c_3,
                            encoderConfig.d);
                    jsonContext.a(writer, false);
                    jsonContext.b();
                    jsonContext.b.flush();
                } catch (IOException ignored) {
                }
                // A dropped IOException leaves only what reached the writer before it in these
                // bytes.
                bytes = out.toString().getBytes("utf-8");
            } else {
                EventWriter writer = new EventWriter(data.modelConfig);
                EncoderConfig encoderConfig = new EncoderConfig();
                EncodingConfigurator.instance.configure(encoderConfig);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                LogEncoder encoder = new LogEncoder(stream,
                        new HashMap<>(encoderConfig.objectEncoders),
                        new HashMap<>(encoderConfig.valueEncoders),
                        encoderConfig.fallbackEncoder);
                try {
                    encoder.encode(writer);
                } catch (IOException ignored) {
                }
                // Here too an IOException is dropped, keeping the bytes written so far.
                bytes = stream.toByteArray();
            }
            return n1.o.a.b.c.ofTelemetry(bytes);
        } catch (UnsupportedEncodingException e) {
            // Raised by the UTF-8 conversion and rethrown unchecked with the cause kept.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    /**
     * Encodes the data again for each event. With format 0 and no JSON transport, the event is
     * neither encoded nor sent.
     */
    @Override
    public void onEvent(EventData data) {
        if (settings.getFormat() == 0) {
            if (jsonTransport != null)
                jsonTransport.get().send(encodeLog(settings, data));
        } else
            protoTransport.get().send(encodeLog(settings, data));
    }
}
