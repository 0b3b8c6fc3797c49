package app.registration.post.presenter;

import n1.d.a.g.c;

public final class CentimetersFormatter
implements c {
    public static final CentimetersFormatter INSTANCE = new CentimetersFormatter();

    @Override
    public final Object apply(Object object) {
        // Example: 175 becomes "175 cm"; a null Integer gives "null cm".
        return (Integer)object + " cm";
    }
}
