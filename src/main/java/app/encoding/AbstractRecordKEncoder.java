/*
 * Singleton encoder for AbstractRecordK records, plugged in through the n1.o.d.q.e interface. When
 * the class is first loaded, its static block builds tag annotations numbered 1 to 4 with
 * IntAnnotationBuilderA. Each annotation is put in its own map and handed to
 * PreferenceEditor.register. The encode method casts its value to AbstractRecordK and its context
 * to n1.o.d.q.f.
 */
package app.encoding;

import app.util.PreferenceEditor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class AbstractRecordKEncoder implements n1.o.d.q.e {
    /**
     * Declared above the static block, so class initialization runs the constructor before any tag
     * is built; keep that order in mind if the constructor ever relies on the registrations.
     */
    public static final AbstractRecordKEncoder INSTANCE = new AbstractRecordKEncoder();

    // Builds the tag annotation of each field; the results are discarded.
    static {
        {
            // Tag 1: the built annotation is stored in a fresh one-entry map keyed by its own
            // annotation type, and that map is what gets registered.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 1;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Same steps for tag 2, with a new builder and a new map.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 2;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Same steps for tag 3.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 3;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Same steps for tag 4, the last field tag of this record.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 4;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
    }

    /**
     * Private, so code outside this class cannot make another instance and must use INSTANCE.
     */
    private AbstractRecordKEncoder() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException, while a null value passes
        // the cast.
        AbstractRecordK abstractRecordK = (AbstractRecordK) value;
        // The context argument follows the same cast rule, so a wrong context type also fails at
        // this line.
        n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
