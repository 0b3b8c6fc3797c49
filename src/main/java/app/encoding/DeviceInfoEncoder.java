/*
 * Holds the single encoder instance for DeviceInfo values behind the n1.o.d.q.e interface. When
 * the class loads, INSTANCE is created first. The static block then builds one annotation for each
 * of tags 1 to 4, each from a new builder.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class DeviceInfoEncoder implements n1.o.d.q.e {

    /**
     * The private constructor leaves this as the only instance the class creates.
     */
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    // Builds the field tag annotations for tags 1 to 4; the resulting maps are not kept.
    static {
        FieldTagBuilder builder = new FieldTagBuilder();
        builder.tag = 1;
        Annotation annotation = builder.build();
        HashMap map = new HashMap<>();
        // The map is keyed by the annotation's type and holds this one annotation.
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            Collections.unmodifiableMap(new HashMap<>(map));
        }
        // A fresh builder for each tag keeps the tag set here apart from the earlier builder.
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
    }

    /**
     * Casts value to DeviceInfo and context to n1.o.d.q.f; a non-null input of another type stops
     * here with ClassCastException.
     */
    @Override
    public void encode(Object value, Object context) throws IOException {
        DeviceInfo deviceInfo = (DeviceInfo) value;
        n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
        throw null;
    }

    private DeviceInfoEncoder() {
    }
}
