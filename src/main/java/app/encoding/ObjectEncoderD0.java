/*
 * Shared encoder whose encode method accepts a RecordG value and an n1.o.d.q.f target. Loading the
 * class first assigns INSTANCE. The static block then handles the values 1 through 5 the same way:
 * it builds an annotation with that value, stores it in a new HashMap under its annotation type,
 * and passes the map to PreferenceEditor.register.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.PreferenceEditor;

public final class ObjectEncoderD0 implements n1.o.d.q.e {
    /**
     * Exists before the static block starts, because static initialization follows source order.
     */
    public static final ObjectEncoderD0 INSTANCE = new ObjectEncoderD0();

    // One property map per field number (1..5); the results are not stored.
    static {
        // A failure in build or register here surfaces as ExceptionInInitializerError, and the
        // class stays unusable afterwards.
        IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
        builder.value = 1;
        Annotation annotation = builder.build();
        HashMap hashMap = new HashMap();
        // Each map gets one put into a new HashMap, so it always has exactly one entry.
        hashMap.put(annotation.annotationType(), annotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.register(hashMap);
        }
        IntAnnotationBuilderA builder2 = new IntAnnotationBuilderA();
        builder2.value = 2;
        Annotation annotation2 = builder2.build();
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.register(hashMap2);
        }
        IntAnnotationBuilderA builder3 = new IntAnnotationBuilderA();
        builder3.value = 3;
        Annotation annotation3 = builder3.build();
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotation3.annotationType(), annotation3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.register(hashMap3);
        }
        IntAnnotationBuilderA builder4 = new IntAnnotationBuilderA();
        builder4.value = 4;
        Annotation annotation4 = builder4.build();
        HashMap hashMap4 = new HashMap();
        hashMap4.put(annotation4.annotationType(), annotation4);
        if (hashMap4 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.register(hashMap4);
        }
        IntAnnotationBuilderA builder5 = new IntAnnotationBuilderA();
        builder5.value = 5;
        Annotation annotation5 = builder5.build();
        HashMap hashMap5 = new HashMap();
        hashMap5.put(annotation5.annotationType(), annotation5);
        if (hashMap5 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.register(hashMap5);
        }
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Casting throws ClassCastException unless the value is a RecordG and the target an
        // n1.o.d.q.f; null is accepted.
        RecordG recordG = (RecordG) value;
        n1.o.d.q.f context = (n1.o.d.q.f) target;
        throw null;
    }

    /**
     * Private; other classes use INSTANCE.
     */
    private ObjectEncoderD0() {
    }
}
