/*
 * Singleton encoder for ImageRequest. The static initializer builds one annotation with tag 1
 * inside a one-entry map handed to PreferenceEditor.unmodifiableCopy, and encode casts its
 * arguments and then throws.
 */
package app.remote.transport;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.PreferenceEditor;

public final class ProtoEncoderG implements n1.o.d.q.e {
    public static final ProtoEncoderG INSTANCE = new ProtoEncoderG();

    // Builds the tag properties of the field; the result is not kept.
    static {
        AnnotationBuilder2 builder1 = new AnnotationBuilder2();
        builder1.tag = 1;
        Annotation annotation1 = builder1.build();
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.unmodifiableCopy(map1);
        }
    }

    private ProtoEncoderG() {
    }

    @Override
    public final void encode(Object obj, Object fVar) throws IOException {
        // A non-ImageRequest object or a context of another type throws ClassCastException here,
        // before the throw below.
        ImageRequest request = (ImageRequest) obj;
        n1.o.d.q.f context = (n1.o.d.q.f) fVar;
        // Always fails with a NullPointerException.
        throw null;
    }
}
