/*
 * Shared encoder whose encode method takes a ProfileProto value and an n1.o.d.q.f target. On class
 * load INSTANCE is created first. The static block then builds annotations with values 1, 2 and 3,
 * wraps each one in a one-entry HashMap keyed by its annotation type, and passes each map to
 * PreferenceEditor.register.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.PreferenceEditor;

public final class ObjectEncoderB3 implements n1.o.d.q.e {
    /**
     * Created before the static block runs, since static initializers execute in source order.
     */
    public static final ObjectEncoderB3 INSTANCE = new ObjectEncoderB3();

    // One property map per field number (1..3); the results are not stored.
    static {
        IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
        builder.value = 1;
        Annotation annotation = builder.build();
        HashMap hashMap = new HashMap();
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
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts throw ClassCastException unless the value is a ProfileProto and the target
        // an n1.o.d.q.f; null passes both.
        ProfileProto profileProto = (ProfileProto) value;
        n1.o.d.q.f context = (n1.o.d.q.f) target;
        throw null;
    }

    /**
     * Private, so callers use INSTANCE.
     */
    private ObjectEncoderB3() {
    }
}
