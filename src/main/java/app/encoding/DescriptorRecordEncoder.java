/*
 * Singleton encoder for DescriptorRecord values, used through the n1.o.d.q.e interface. Loading
 * the class builds INSTANCE first and then runs the static block. That block makes annotations for
 * tags 1 to 3 with IntAnnotationBuilderA and registers each one, wrapped in a one-entry map keyed
 * by its annotation type, with PreferenceEditor. encode casts its two arguments to
 * DescriptorRecord and n1.o.d.q.f.
 */
package app.encoding;

import app.util.PreferenceEditor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class DescriptorRecordEncoder implements n1.o.d.q.e {
    /**
     * Created before the static block runs, because static initializers execute in the order they
     * are written.
     */
    public static final DescriptorRecordEncoder INSTANCE = new DescriptorRecordEncoder();

    // Builds the tag annotation of each field; the results are discarded.
    static {
        {
            // Tag 1: build the annotation, key it by its annotation type in a new map, and pass
            // the map to PreferenceEditor.register.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 1;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Same steps for tag 2.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 2;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Same steps for tag 3, the last tag this record gets.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 3;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
    }

    /**
     * Private, so other classes reach the encoder only through INSTANCE.
     */
    private DescriptorRecordEncoder() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A non-DescriptorRecord value throws ClassCastException here, while null passes the cast
        // unchanged.
        DescriptorRecord descriptorRecord = (DescriptorRecord) value;
        n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
