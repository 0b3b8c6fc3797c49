/*
 * Supplies a single StatusData encoder through INSTANCE, since the private constructor allows no
 * outside instances. The static block makes annotations for tags 1 and 2, each from a new
 * AnnotationBuilder. Each annotation is stored in a one-entry map keyed by its annotationType(),
 * and a copy of that map is wrapped unmodifiably.
 */
package app.remote.transport;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class StatusEncoder implements n1.o.d.q.e {
  public static final StatusEncoder INSTANCE = new StatusEncoder();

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
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // A non-StatusData argument raises ClassCastException at this cast.
    StatusData statusData = (StatusData) obj;
    n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
    throw  null;
  }

  private StatusEncoder() {
  }
}
