/*
 * Shared stream predicate that passes non-null elements; a non-null element that is not a List
 * throws ClassCastException.
 */
package app.editprofile.fragments;

import java.util.List;

public final class NotNullListPredicate implements com.annimon.stream.function.Predicate {
    public static final NotNullListPredicate INSTANCE = new NotNullListPredicate();

    @Override // com.annimon.stream.function.Predicate
    public final boolean test(Object list) {
        return ((List) list) != null;
    }
}
