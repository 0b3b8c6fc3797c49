/*
 * Encodes an EventData by adding three of its fields to the context, each under a static
 * n1.o.d.q.d key. The static block builds these keys in tag order 1, 2, 3. Each key gets a
 * field-name string, an unmodifiable copy of a one-entry map holding an AnnotationBuilder
 * annotation keyed by its type, and null.
 */
package app.remote.transport;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class EventEncoder implements n1.o.d.q.e {
  public static final EventEncoder INSTANCE = new EventEncoder();
  public static final n1.o.d.q.d LOG_EVENT_KEY;
  public static final n1.o.d.q.d EVENT_COUNT_KEY;
  public static final n1.o.d.q.d INFERENCE_DURATION_KEY;

  static {
    // Each descriptor carries its field tag annotation.
    AnnotationBuilder builder = new AnnotationBuilder();
    builder.tag = 1;
    Annotation annotation = builder.zzb();
    HashMap map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    // The copy keeps this key's map separate from the local map variable, which the next step
    // reassigns.
    LOG_EVENT_KEY = new n1.o.d.q.d("logEventKey", map == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map)), null);
    builder = new AnnotationBuilder();
    builder.tag = 2;
    annotation = builder.zzb();
    map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    EVENT_COUNT_KEY = new n1.o.d.q.d("eventCount", map == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map)), null);
    builder = new AnnotationBuilder();
    builder.tag = 3;
    annotation = builder.zzb();
    map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    INFERENCE_DURATION_KEY =
        new n1.o.d.q.d("inferenceDurationStats", map == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(map)), null);
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // A non-EventData argument fails here with ClassCastException, before any field is added to
    // the context.
    EventData eventData = (EventData) obj;
    n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
    // Fields go in tag order: logEventKey with tag 1, eventCount with tag 2, then
    // inferenceDurationStats with tag 3.
    encoderContext.add(LOG_EVENT_KEY, eventData.logEventKey);
    encoderContext.add(EVENT_COUNT_KEY, eventData.eventCount);
    encoderContext.add(INFERENCE_DURATION_KEY, eventData.inferenceDurationStats);
  }

  private EventEncoder() {
  }
}
