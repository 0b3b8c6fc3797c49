/*
 * Supplies one shared MessageEncoder for FaceResult values through INSTANCE; initializing the
 * class builds a single tag-1 annotation, puts it in a HashMap under its annotation type and
 * passes that map to PreferenceEditor.toUnmodifiableMap.
 */
package app.remote.transport;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.PreferenceEditor;
import vendor.platform.data.encoding.EncoderContext;
import vendor.platform.data.encoding.MessageEncoder;

public final class FaceResultEncoder implements MessageEncoder {
    public static final FaceResultEncoder INSTANCE;
    static {
        INSTANCE = new FaceResultEncoder();
        // Builds the tag properties of the field; the result is not kept.
        TagAnnotationBuilder tag1Builder = new TagAnnotationBuilder();
        tag1Builder.tag = 1;
        Annotation tag1Annotation = tag1Builder.build();
        HashMap tag1Properties = new HashMap<>();
        tag1Properties.put(tag1Annotation.annotationType(), tag1Annotation);
        if (tag1Properties == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.toUnmodifiableMap(tag1Properties);
        }
    }
    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        // Another value type throws ClassCastException here, before the context cast; null passes
        // both casts.
        FaceResult faceResult = ((FaceResult) object);
        EncoderContext context = ((EncoderContext) contextObject);
        throw null;
    }

    /**
     * Private: only this class creates instances, just INSTANCE.
     */
    private FaceResultEncoder() {}
}
