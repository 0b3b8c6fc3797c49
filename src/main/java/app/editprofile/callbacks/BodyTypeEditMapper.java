package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;
import s1.f.b0.e.j;

/** Represents {@link j} to map body type's callbackValue of
 * type {@link String} to {@link EditParams}. */
public final class BodyTypeEditMapper implements j {
    /**
     * Stateless: each apply builds fresh EditParams, so the single shared INSTANCE serves every
     * caller.
     */
    public static final BodyTypeEditMapper INSTANCE = new BodyTypeEditMapper();

    @Override
    public Object apply(Object value) {
        return new EditParams().setBodyType((String) value);
    }
}
