/*
 * Holds the single encoder instance for ClientInfoRecord values; loading the class creates
 * INSTANCE, then builds one annotation for tag 1.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class ClientInfoEncoder implements n1.o.d.q.e {

    /**
     * The only instance made in this class.
     */
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    // Builds the field tag annotation for tag 1; the resulting map is not kept.
    static {
        FieldTagBuilder builder = new FieldTagBuilder();
        builder.tag = 1;
        Annotation annotation = builder.build();
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            Collections.unmodifiableMap(new HashMap<>(map));
        }
    }

    /**
     * Casts value to ClientInfoRecord and context to n1.o.d.q.f, so a non-null value of any other
     * type ends in ClassCastException.
     */
    @Override
    public void encode(Object value, Object context) throws IOException {
        ClientInfoRecord record = (ClientInfoRecord) value;
        n1.o.d.q.f encoderContext = (n1.o.d.q.f) context;
        throw null;
    }

    private ClientInfoEncoder() {
    }
}
