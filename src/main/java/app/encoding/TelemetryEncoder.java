/*
 * Holds the single encoder instance for TelemetryEvent values behind the n1.o.d.q.e interface.
 * Loading the class runs its initializers in order, so INSTANCE comes first and the static block
 * second. The block builds six annotations for tags 1 to 6. Each comes from a new builder and is
 * stored alone in a map keyed by its annotation type.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class TelemetryEncoder implements n1.o.d.q.e {

    /**
     * Declared above the static block, so it exists before any tag annotation is built; the
     * private constructor keeps it the only one this class makes.
     */
    public static final TelemetryEncoder INSTANCE = new TelemetryEncoder();

    // Builds the field tag annotations for tags 1 to 6; the resulting maps are not kept.
    static {
        FieldTagBuilder builder = new FieldTagBuilder();
        builder.tag = 1;
        Annotation annotation = builder.build();
        HashMap map = new HashMap<>();
        // annotationType() is the key, so the map holds this single annotation.
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            Collections.unmodifiableMap(new HashMap<>(map));
        }
        FieldTagBuilder builder1 = new FieldTagBuilder();
        builder1.tag = 2;
        Annotation annotation1 = builder1.build();
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            Collections.unmodifiableMap(new HashMap<>(map1));
        }
        FieldTagBuilder builder2 = new FieldTagBuilder();
        builder2.tag = 3;
        Annotation annotation2 = builder2.build();
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            Collections.unmodifiableMap(new HashMap<>(map2));
        }
        FieldTagBuilder builder3 = new FieldTagBuilder();
        builder3.tag = 4;
        Annotation annotation3 = builder3.build();
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            Collections.unmodifiableMap(new HashMap<>(map3));
        }
        FieldTagBuilder builder4 = new FieldTagBuilder();
        builder4.tag = 5;
        Annotation annotation4 = builder4.build();
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        if (map4 == null) {
            Collections.emptyMap();
        } else {
            Collections.unmodifiableMap(new HashMap<>(map4));
        }
        // Tag 6 is the last and highest tag built here.
        FieldTagBuilder builder5 = new FieldTagBuilder();
        builder5.tag = 6;
        Annotation annotation5 = builder5.build();
        HashMap map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        if (map5 == null) {
            Collections.emptyMap();
        } else {
            Collections.unmodifiableMap(new HashMap<>(map5));
        }
    }

    /**
     * Casts value to TelemetryEvent and context to n1.o.d.q.f; a non-null value of another type
     * ends in ClassCastException before the context cast.
     */
    @Override
    public void encode(Object value, Object context) throws IOException {
        TelemetryEvent telemetryEvent = (TelemetryEvent) value;
        n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
        throw null;
    }

    /**
     * Private, so other code reaches the encoder through INSTANCE.
     */
    private TelemetryEncoder() {
    }
}
