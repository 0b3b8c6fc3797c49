/*
 * Holds the one ConfigData encoder, reached through INSTANCE because the constructor is private.
 * Loading the class runs the static block. For tags 1 and 2 it sets a fresh TagAnnotationBuilder's
 * tag, takes the annotation from zzb(), and stores that annotation in a new map keyed by its
 * annotationType() before wrapping a copy read-only.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class ConfigEncoder implements n1.o.d.q.e {
  public static final ConfigEncoder INSTANCE = new ConfigEncoder();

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
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Anything other than a ConfigData fails this cast with ClassCastException; null passes it.
    ConfigData configData = (ConfigData) obj;
    n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
    throw  null;
  }

  private ConfigEncoder() {
  }
}
