package app.editprofile.fragments;

import java.util.List;

public final class NotNullListPredicate implements n1.d.a.g.d {
    public static final NotNullListPredicate INSTANCE = new NotNullListPredicate();

    @Override // n1.d.a.g.d
    public final boolean test(Object obj) {
        int i = EditProfileBaseFragment.NO_VALUE;
        // Accepts any non-null list. A non-List argument throws ClassCastException from the cast.
        return ((List) obj) != null;
    }
}
