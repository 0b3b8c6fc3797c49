/*
 * Offers one shared ModelData encoder through INSTANCE. Its static block builds a single tag-1
 * annotation from TagAnnotationBuilder.zzb() and keys it by annotation type in a map that is
 * copied into an unmodifiable one.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class ModelEncoder implements n1.o.d.q.e {
  public static final ModelEncoder INSTANCE = new ModelEncoder();

  static {
    // Builds the field tag annotation; the result is not kept.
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
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Any argument that is not a ModelData fails here with ClassCastException.
    ModelData modelData = (ModelData) obj;
    n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
    throw  null;
  }

  private ModelEncoder() {
  }

}
