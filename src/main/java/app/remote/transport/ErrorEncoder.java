/*
 * Provides the lone ErrorData encoder via INSTANCE, the private constructor preventing other
 * instances. Static initialization creates three AnnotationBuilder objects with tags 1, 2 and 3.
 * Each zzb() result goes into a one-entry map keyed by its annotation type, and a copy of that map
 * is wrapped unmodifiably.
 */
package app.remote.transport;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class ErrorEncoder implements n1.o.d.q.e {
  public static final ErrorEncoder INSTANCE = new ErrorEncoder();

  static {
    // Builds the field tag annotations; the results are not kept.
    AnnotationBuilder builder = new AnnotationBuilder();
    builder.tag = 1;
    Annotation annotation = builder.zzb();
    HashMap map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(new HashMap<>(map));
    }
    builder = new AnnotationBuilder();
    builder.tag = 2;
    annotation = builder.zzb();
    map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(new HashMap<>(map));
    }
    builder = new AnnotationBuilder();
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
    // Non-ErrorData input fails with ClassCastException at this cast; the context must be an
    // n1.o.d.q.f for the next cast to pass.
    ErrorData errorData = (ErrorData) obj;
    n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
    throw  null;
  }

  private ErrorEncoder() {
  }
}
