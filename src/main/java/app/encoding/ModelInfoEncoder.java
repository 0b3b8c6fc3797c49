/*
 * Gives access to one ModelInfo encoder through INSTANCE, as the private constructor allows no
 * others. The static block walks tags 1 through 7 in order, reusing the builder, annotation and
 * map variables. Each step creates a fresh TagAnnotationBuilder, sets its tag and calls zzb(). It
 * then stores the resulting annotation in a new map keyed by its annotation type before copying
 * that map into an unmodifiable one.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class ModelInfoEncoder implements n1.o.d.q.e {
  public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

  static {
    // Builds the field tag annotations; the results are not kept.
    TagAnnotationBuilder builder = new TagAnnotationBuilder();
    builder.tag = 1;
    Annotation annotation = builder.zzb();
    // A fresh HashMap per tag keeps each map to one entry, so the tag-1 annotation never shares a
    // map with the tag-2 one.
    HashMap map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      // Wrapping a copy rather than the map itself means later changes to map cannot show through
      // the unmodifiable view; for tag 1 the copy holds exactly one entry.
      Collections.unmodifiableMap(new HashMap<>(map));
    }
    builder = new TagAnnotationBuilder();
    builder.tag = 2;
    annotation = builder.zzb();
    map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(new HashMap<>(map));
    }
    builder = new TagAnnotationBuilder();
    builder.tag = 3;
    annotation = builder.zzb();
    map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(new HashMap<>(map));
    }
    builder = new TagAnnotationBuilder();
    builder.tag = 4;
    annotation = builder.zzb();
    map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(new HashMap<>(map));
    }
    builder = new TagAnnotationBuilder();
    builder.tag = 5;
    // Worked case for tag 5: the builder holds 5, zzb() yields an annotation, and the new map ends
    // up as {annotation.annotationType() -> annotation}, a single entry.
    annotation = builder.zzb();
    map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(new HashMap<>(map));
    }
    builder = new TagAnnotationBuilder();
    builder.tag = 6;
    annotation = builder.zzb();
    map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(new HashMap<>(map));
    }
    builder = new TagAnnotationBuilder();
    builder.tag = 7;
    annotation = builder.zzb();
    map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(new HashMap<>(map));
    }
  }

  @Override
  public final void encode(
      Object obj, Object context)
      throws IOException {
    // A non-ModelInfo argument raises ClassCastException here, before the context cast runs.
    ModelInfo modelInfo = (ModelInfo) obj;
    n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
    throw  null;
  }

  private ModelInfoEncoder() {
  }
}
