/*
 * Singleton encoder for StatsRecord values implementing n1.o.d.q.e. Loading the class creates
 * INSTANCE, then the static block builds annotations for tags 1 to 3 with IntAnnotationBuilderA.
 * Each annotation is registered through PreferenceEditor in a map keyed by its annotation type.
 * encode casts its value to StatsRecord and its context to n1.o.d.q.f.
 */
package app.encoding;

import app.util.PreferenceEditor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class StatsRecordEncoder implements n1.o.d.q.e {
    /**
     * Set before the static block runs, since static initializers execute from top to bottom.
     */
    public static final StatsRecordEncoder INSTANCE = new StatsRecordEncoder();

    // Builds the tag annotation of each field; the results are discarded.
    static {
        {
            // Tag 1: build the annotation, store it under its annotation type in a fresh map, and
            // register that map.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 1;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>,Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(),annotation);
            if(map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);

        }
        {
            // Tag 2, same steps.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 2;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>,Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(),annotation);
            if(map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);

        }
        {
            // Tag 3, same steps and the last one.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 3;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>,Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(),annotation);
            if(map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }

    }

    /**
     * Private, so the encoder is reached only through INSTANCE.
     */
    private StatsRecordEncoder() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A non-StatsRecord value throws ClassCastException here; null passes the cast.
        StatsRecord statsRecord = (StatsRecord) value;
        n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
