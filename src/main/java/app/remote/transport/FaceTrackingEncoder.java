/*
 * Supplies one shared MessageEncoder for FaceTracking values via INSTANCE. Initializing the class
 * stores INSTANCE, then for tags 1 to 4 in order builds a tag annotation with a fresh
 * TagAnnotationBuilder, puts it in a new HashMap keyed by its annotation type and passes that map
 * to PreferenceEditor.toUnmodifiableMap. encode casts its two Object arguments to FaceTracking and
 * EncoderContext.
 */
package app.remote.transport;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.PreferenceEditor;
import vendor.platform.data.encoding.EncoderContext;
import vendor.platform.data.encoding.MessageEncoder;

public final class FaceTrackingEncoder implements MessageEncoder {
    public static final FaceTrackingEncoder INSTANCE;
    static {
        // If any later step of this block throws, class initialization fails and every later use
        // of FaceTrackingEncoder fails with NoClassDefFoundError.
        INSTANCE = new FaceTrackingEncoder();
        // Builds the tag properties of each field; the results are not kept.
        TagAnnotationBuilder tag1Builder = new TagAnnotationBuilder();
        tag1Builder.tag = 1;
        Annotation tag1Annotation = tag1Builder.build();
        HashMap tag1Properties = new HashMap<>();
        // The key is the annotation's own type, so the map holds one entry per annotation type,
        // here only this tag's annotation.
        tag1Properties.put(tag1Annotation.annotationType(), tag1Annotation);
        if (tag1Properties == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.toUnmodifiableMap(tag1Properties);
        }
        TagAnnotationBuilder tag2Builder = new TagAnnotationBuilder();
        tag2Builder.tag = 2;
        Annotation tag2Annotation = tag2Builder.build();
        HashMap tag2Properties = new HashMap<>();
        tag2Properties.put(tag2Annotation.annotationType(), tag2Annotation);
        if (tag2Properties == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.toUnmodifiableMap(tag2Properties);
        }
        TagAnnotationBuilder tag3Builder = new TagAnnotationBuilder();
        tag3Builder.tag = 3;
        Annotation tag3Annotation = tag3Builder.build();
        HashMap tag3Properties = new HashMap<>();
        tag3Properties.put(tag3Annotation.annotationType(), tag3Annotation);
        if (tag3Properties == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.toUnmodifiableMap(tag3Properties);
        }
        TagAnnotationBuilder tag4Builder = new TagAnnotationBuilder();
        tag4Builder.tag = 4;
        Annotation tag4Annotation = tag4Builder.build();
        HashMap tag4Properties = new HashMap<>();
        tag4Properties.put(tag4Annotation.annotationType(), tag4Annotation);
        if (tag4Properties == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.toUnmodifiableMap(tag4Properties);
        }
    }
    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        // A value of another type throws ClassCastException here, before the context is cast; null
        // passes both casts.
        FaceTracking faceTracking = ((FaceTracking) object);
        EncoderContext context = ((EncoderContext) contextObject);
        throw null;
    }

    /**
     * Private: only this class can construct one, and it builds just INSTANCE.
     */
    private FaceTrackingEncoder() {}
}
