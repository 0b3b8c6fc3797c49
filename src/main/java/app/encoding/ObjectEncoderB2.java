/*
 * Provides one shared encoder whose encode method takes a RecordS4 value and an n1.o.d.q.f target.
 * When the class loads, INSTANCE is created first, and then the static block runs nine identical
 * steps. Each step builds an annotation with a value from 1 through 9, puts it in a new HashMap
 * keyed by its annotation type, and passes that map to PreferenceEditor.register. The private
 * constructor keeps other classes from creating instances.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.PreferenceEditor;

public final class ObjectEncoderB2 implements n1.o.d.q.e {
    /**
     * Assigned before the static block below runs, because static initializers execute in source
     * order, so it already exists when the register calls happen.
     */
    public static final ObjectEncoderB2 INSTANCE = new ObjectEncoderB2();

    // One property map per field number (1..9); the results are not stored.
    static {
        // If build or register throws here, class initialization fails with
        // ExceptionInInitializerError and the class cannot be used afterwards.
        IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
        builder.value = 1;
        Annotation annotation = builder.build();
        HashMap hashMap = new HashMap();
        // Keying by annotationType gives each map exactly one entry, since every map is new and
        // receives a single put.
        hashMap.put(annotation.annotationType(), annotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.register(hashMap);
        }
        // Repeats the steps above with value 2; the blocks for 3 through 9 differ only in this
        // number.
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
        IntAnnotationBuilderA builder6 = new IntAnnotationBuilderA();
        builder6.value = 6;
        Annotation annotation6 = builder6.build();
        HashMap hashMap6 = new HashMap();
        hashMap6.put(annotation6.annotationType(), annotation6);
        if (hashMap6 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.register(hashMap6);
        }
        IntAnnotationBuilderA builder7 = new IntAnnotationBuilderA();
        builder7.value = 7;
        Annotation annotation7 = builder7.build();
        HashMap hashMap7 = new HashMap();
        hashMap7.put(annotation7.annotationType(), annotation7);
        if (hashMap7 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.register(hashMap7);
        }
        IntAnnotationBuilderA builder8 = new IntAnnotationBuilderA();
        builder8.value = 8;
        Annotation annotation8 = builder8.build();
        HashMap hashMap8 = new HashMap();
        hashMap8.put(annotation8.annotationType(), annotation8);
        if (hashMap8 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.register(hashMap8);
        }
        IntAnnotationBuilderA builder9 = new IntAnnotationBuilderA();
        builder9.value = 9;
        Annotation annotation9 = builder9.build();
        HashMap hashMap9 = new HashMap();
        hashMap9.put(annotation9.annotationType(), annotation9);
        if (hashMap9 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.register(hashMap9);
        }
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value must be a RecordS4 and the target an n1.o.d.q.f, or these casts throw
        // ClassCastException; null passes both casts.
        RecordS4 record = (RecordS4) value;
        n1.o.d.q.f context = (n1.o.d.q.f) target;
        throw null;
    }

    /**
     * Private, so other classes cannot create instances and must use INSTANCE.
     */
    private ObjectEncoderB2() {
    }
}
