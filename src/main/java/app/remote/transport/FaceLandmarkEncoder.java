/*
 * Supplies one shared MessageEncoder for FaceLandmark values through INSTANCE. Initializing the
 * class stores that instance first and then runs nine identical blocks for tags 1 to 9 in
 * ascending order. Each block creates its own TagAnnotationBuilder, sets the tag, builds the
 * annotation, places it in a new HashMap under its annotation type and passes that map to
 * PreferenceEditor.toUnmodifiableMap. encode accepts its value and context as Objects and casts
 * them to FaceLandmark and EncoderContext.
 */
package app.remote.transport;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.PreferenceEditor;
import vendor.platform.data.encoding.EncoderContext;
import vendor.platform.data.encoding.MessageEncoder;

public final class FaceLandmarkEncoder implements MessageEncoder {
    public static final FaceLandmarkEncoder INSTANCE;
    static {
        // If any later step of this block throws, class initialization fails and every later use
        // of FaceLandmarkEncoder, INSTANCE included, fails with NoClassDefFoundError.
        INSTANCE = new FaceLandmarkEncoder();
        // Builds the tag properties of each field; the results are not kept.
        TagAnnotationBuilder tag1Builder = new TagAnnotationBuilder();
        // No builder, annotation or map is reused between tags; each block starts from a new
        // builder, so a tag value set here never carries into the next block.
        tag1Builder.tag = 1;
        Annotation tag1Annotation = tag1Builder.build();
        HashMap tag1Properties = new HashMap<>();
        // The key is the annotation's own type, so the map has one entry per annotation type; here
        // only this tag's annotation.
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
        TagAnnotationBuilder tag5Builder = new TagAnnotationBuilder();
        tag5Builder.tag = 5;
        Annotation tag5Annotation = tag5Builder.build();
        HashMap tag5Properties = new HashMap<>();
        tag5Properties.put(tag5Annotation.annotationType(), tag5Annotation);
        if (tag5Properties == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.toUnmodifiableMap(tag5Properties);
        }
        // Tags 6 to 9 follow the same steps as 1 to 5; the numbers run with no gaps.
        TagAnnotationBuilder tag6Builder = new TagAnnotationBuilder();
        tag6Builder.tag = 6;
        Annotation tag6Annotation = tag6Builder.build();
        HashMap tag6Properties = new HashMap<>();
        tag6Properties.put(tag6Annotation.annotationType(), tag6Annotation);
        if (tag6Properties == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.toUnmodifiableMap(tag6Properties);
        }
        TagAnnotationBuilder tag7Builder = new TagAnnotationBuilder();
        tag7Builder.tag = 7;
        Annotation tag7Annotation = tag7Builder.build();
        HashMap tag7Properties = new HashMap<>();
        tag7Properties.put(tag7Annotation.annotationType(), tag7Annotation);
        if (tag7Properties == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.toUnmodifiableMap(tag7Properties);
        }
        TagAnnotationBuilder tag8Builder = new TagAnnotationBuilder();
        tag8Builder.tag = 8;
        Annotation tag8Annotation = tag8Builder.build();
        HashMap tag8Properties = new HashMap<>();
        tag8Properties.put(tag8Annotation.annotationType(), tag8Annotation);
        if (tag8Properties == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.toUnmodifiableMap(tag8Properties);
        }
        TagAnnotationBuilder tag9Builder = new TagAnnotationBuilder();
        tag9Builder.tag = 9;
        Annotation tag9Annotation = tag9Builder.build();
        HashMap tag9Properties = new HashMap<>();
        tag9Properties.put(tag9Annotation.annotationType(), tag9Annotation);
        if (tag9Properties == null) {
            Collections.emptyMap();
        } else {
            PreferenceEditor.toUnmodifiableMap(tag9Properties);
        }
    }
    /**
     * encode is declared by MessageEncoder with Object parameters, so the type checks happen only
     * through the casts below; its signature also allows IOException.
     */
    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        // A value of another type throws ClassCastException here, before the context is cast; null
        // passes both casts.
        FaceLandmark faceLandmark = ((FaceLandmark) object);
        EncoderContext context = ((EncoderContext) contextObject);
        throw null;
    }

    /**
     * Private: only this class can create instances, and it creates just INSTANCE.
     */
    private FaceLandmarkEncoder() {}
}
