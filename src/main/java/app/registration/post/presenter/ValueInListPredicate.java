/*
 * Filter for map entries that keeps an entry only when its value is in the given list. An argument
 * that is not a Map.Entry throws ClassCastException.
 */
package app.registration.post.presenter;

import java.util.List;
import java.util.Map;

import com.annimon.stream.function.Predicate;

public final class ValueInListPredicate
implements Predicate {
    public final List list;

    public ValueInListPredicate(List list) {
        this.list = list;
    }

    @Override
    public final boolean test(Object object) {
        return this.list.contains(((Map.Entry)object).getValue());
    }
}
