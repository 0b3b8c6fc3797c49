/*
 * Filter for map entries that keeps an entry only when its key is found in the given list by the
 * list's contains check.
 */
package app.registration.post.presenter;

import java.util.List;
import java.util.Map;

import com.annimon.stream.function.Predicate;

public final class KeyInListPredicate
implements Predicate<Map.Entry> {
    public final List list;

    public KeyInListPredicate(List list) {
        this.list = list;
    }

    @Override
    public final boolean test(Map.Entry object) {
        return this.list.contains(((Map.Entry)object).getKey());
    }
}
