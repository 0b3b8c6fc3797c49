/*
 * The filter for findKeysByValues. It keeps a map entry when the entry's value is in the given
 * list, using equals through contains.
 */
package app.editprofile.callbacks;

import com.annimon.stream.function.Predicate;

import java.util.List;
import java.util.Map;

public final class ListValuePredicate implements Predicate<Map.Entry<String, String>> {
    public final List values;

    public ListValuePredicate(List values) {
        this.values = values;
    }

    @Override
    public final boolean test(Map.Entry<String, String> entry) {
        return this.values.contains(entry.getValue());
    }
}
