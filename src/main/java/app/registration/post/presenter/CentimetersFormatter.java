/*
 * Formats an integer as a centimetre label through one shared instance, so 180 becomes "180 cm"
 * and null becomes "null cm".
 */
package app.registration.post.presenter;

import com.annimon.stream.function.Function;

public final class CentimetersFormatter
implements Function<Integer, String> {
    public static final CentimetersFormatter INSTANCE = new CentimetersFormatter();

    @Override
    public final String apply(Integer object) {
        return (Integer)object + " cm";
    }
}
