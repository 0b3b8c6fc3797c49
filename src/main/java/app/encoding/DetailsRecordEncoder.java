/*
 * Singleton encoder for DetailsRecord values behind the n1.o.d.q.e interface. On first use of the
 * class, INSTANCE is created and then the static block runs. That block builds five tag
 * annotations, numbered 1 through 5, with IntAnnotationBuilderA. It places each one in a separate
 * map keyed by its annotation type and registers that map through PreferenceEditor. encode casts
 * the incoming value to DetailsRecord and the context to n1.o.d.q.f.
 */
package app.encoding;

import app.util.PreferenceEditor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class DetailsRecordEncoder implements n1.o.d.q.e {
    /**
     * Assigned before the static block, since Java runs static initializers top to bottom, so the
     * constructor sees no registrations yet.
     */
    public static final DetailsRecordEncoder INSTANCE = new DetailsRecordEncoder();

    // Builds the tag annotation of each field; the results are discarded.
    static {
        {
            // Tag 1: a fresh builder set to value 1 yields the annotation, which goes into a
            // one-entry map under its own annotation type before registration.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 1;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Tag 2, built and registered the same way with its own builder and map.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 2;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Tag 3, same pattern.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 3;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Tag 4, same pattern.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 4;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Tag 5, the highest tag for this record; a new field would continue with value 6.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 5;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
    }

    /**
     * Private constructor; INSTANCE is the only object this class makes.
     */
    private DetailsRecordEncoder() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not a DetailsRecord fails with ClassCastException at this cast; null
        // is let through.
        DetailsRecord detailsRecord = (DetailsRecord) value;
        n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
