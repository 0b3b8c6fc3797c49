/*
 * Keeps a single InputData encoder in INSTANCE, with the private constructor blocking other
 * instances. Class initialization repeats one step for tags 1, 2 and 3: a new TagAnnotationBuilder
 * receives the tag and zzb() supplies an annotation. That annotation goes into a fresh map under
 * its own annotationType(), and the map is then copied into an unmodifiable map.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class InputEncoder implements n1.o.d.q.e {
  public static final InputEncoder INSTANCE = new InputEncoder();

  static {
    // Builds the field tag annotations; the results are not kept.
    TagAnnotationBuilder builder = new TagAnnotationBuilder();
    builder.tag = 1;
    Annotation annotation = builder.zzb();
    HashMap map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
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
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // A non-InputData argument raises ClassCastException at this cast, before the context is cast.
    InputData inputData = (InputData) obj;
    n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
    throw  null;
  }

  private InputEncoder() {
  }

}
