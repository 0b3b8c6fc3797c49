/*
 * Gives one shared MessageEncoder for FaceOptions values via INSTANCE. Initializing the class
 * stores INSTANCE, then for tags 1, 2 and 3 builds a tag annotation, wraps it in a one-entry
 * HashMap keyed by its annotation type and passes that map to PreferenceEditor.toUnmodifiableMap.
 * encode casts its two Object arguments to FaceOptions and EncoderContext.
 */
package app.remote.transport;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.PreferenceEditor;
import vendor.platform.data.encoding.EncoderContext;
import vendor.platform.data.encoding.MessageEncoder;

public final class FaceOptionsEncoder implements MessageEncoder {
    public static final FaceOptionsEncoder INSTANCE;
    static {
        // If a later step of this block throws, class initialization fails and every later use of
        // FaceOptionsEncoder fails with NoClassDefFoundError.
        INSTANCE = new FaceOptionsEncoder();
        // Builds the tag properties of each field; the results are not kept.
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
    }
    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        // A value of another type throws ClassCastException here, before the context is cast; null
        // passes both casts.
        FaceOptions faceOptions = ((FaceOptions) object);
        EncoderContext context = ((EncoderContext) contextObject);
        throw null;
    }

    /**
     * Private: only this class can construct one, and it builds just INSTANCE.
     */
    private FaceOptionsEncoder() {}
}
