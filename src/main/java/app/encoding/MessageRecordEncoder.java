/*
 * Singleton encoder for MessageRecord values behind n1.o.d.q.e. When the class loads, INSTANCE is
 * created first and the static block runs next. That block builds six tag annotations, valued 1 to
 * 6, with IntAnnotationBuilderA. It gives each its own map keyed by the annotation's type and
 * hands every map to PreferenceEditor.register. encode casts its arguments to MessageRecord and
 * n1.o.d.q.f.
 */
package app.encoding;

import app.util.PreferenceEditor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class MessageRecordEncoder implements n1.o.d.q.e {
    /**
     * Created before the tags are built, since the static field initializer sits above the static
     * block and Java runs them in that order.
     */
    public static final MessageRecordEncoder INSTANCE = new MessageRecordEncoder();

    // Builds the tag annotation of each field; the results are discarded.
    static {
        {
            // Tag 1: a new builder set to 1 produces the annotation, stored as the only entry of a
            // map keyed by its annotation type, and the map is registered.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 1;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Tag 2, handled like tag 1.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 2;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Tag 3, handled the same way.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 3;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Tag 4, handled the same way.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 4;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Tag 5, handled the same way.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 5;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
        {
            // Tag 6, the last one; each block uses a fresh builder and map, so no state carries
            // over between tags.
            IntAnnotationBuilderA builder = new IntAnnotationBuilderA();
            builder.value = 6;
            Annotation annotation = builder.build();
            HashMap<Class<? extends Annotation>, Annotation> map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            if (map == null) Collections.emptyMap();
            else PreferenceEditor.register(map);
        }
    }

    /**
     * Private, leaving INSTANCE as the one way to obtain the encoder.
     */
    private MessageRecordEncoder() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of another type raises ClassCastException at this cast; null gets through it.
        MessageRecord messageRecord = (MessageRecord) value;
        n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
