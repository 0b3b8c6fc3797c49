package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.PreferenceEditor;

public final class ObjectEncoderD3 implements n1.o.d.q.e {
    public static final ObjectEncoderD3 INSTANCE = new ObjectEncoderD3();

    // Property map for field number 1; the result is not stored.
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
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value must be a RecordS5 and the target an n1.o.d.q.f, or ClassCastException is
        // thrown.
        RecordS5 record = (RecordS5) value;
        n1.o.d.q.f context = (n1.o.d.q.f) target;
        throw null;
    }

    private ObjectEncoderD3() {
    }
}
