/*
 * A raw-typed predicate that accepts a map entry when the keys list contains its key. Input that
 * is not a Map.Entry throws ClassCastException.
 */
package app.editprofile;

import java.util.List;
import java.util.Map;

public final class KeyFilterPredicate implements com.annimon.stream.function.Predicate {
    public final List keys;

    @Override
    public final boolean test(Object o) {
        List keyList = keys;
        Map.Entry entry = (Map.Entry) o;
        return keyList.contains(entry.getKey());
    }

    public KeyFilterPredicate(final List keys) {
        this.keys = keys;
    }
}
