/*
 * Singleton encoder for DetectorRequest. Its static initializer builds four AnnotationBuilder2
 * annotations with tags 1 to 4, and each one goes alone into a map passed to
 * PreferenceEditor.unmodifiableCopy. encode checks the types of its arguments and then throws.
 */
package app.remote.transport;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.PreferenceEditor;

public final class ProtoEncoderA implements n1.o.d.q.e {
    /**
     * The constructor is private, so INSTANCE is the only instance this class creates.
     */
    public static final ProtoEncoderA INSTANCE = new ProtoEncoderA();

    // Builds the tag properties of each field; the results are not kept.
    static {
        AnnotationBuilder2 builder1 = new AnnotationBuilder2();
        // Each block sets one tag number before build, so annotation1 to annotation4 carry tags 1
        // to 4.
        builder1.tag = 1;
        Annotation annotation1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // Keying by annotationType() gives each map exactly one entry, because each map receives a
        // single annotation.
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.unmodifiableCopy(map1);
        }
        AnnotationBuilder2 builder2 = new AnnotationBuilder2();
        builder2.tag = 2;
        Annotation annotation2 = builder2.build();
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.unmodifiableCopy(map2);
        }
        AnnotationBuilder2 builder3 = new AnnotationBuilder2();
        builder3.tag = 3;
        Annotation annotation3 = builder3.build();
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.unmodifiableCopy(map3);
        }
        AnnotationBuilder2 builder4 = new AnnotationBuilder2();
        builder4.tag = 4;
        Annotation annotation4 = builder4.build();
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        if (map4 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.unmodifiableCopy(map4);
        }
    }

    private ProtoEncoderA() {
    }

    @Override
    public final void encode(Object obj, Object fVar) throws IOException {
        // Both casts run before the throw. An object that is not a DetectorRequest, or a context
        // that is not an f, raises ClassCastException instead, and null passes both casts.
        DetectorRequest server = (DetectorRequest) obj;
        n1.o.d.q.f context = (n1.o.d.q.f) fVar;
        // Always fails with a NullPointerException.
        throw null;
    }
}
