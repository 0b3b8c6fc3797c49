package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;
import io.reactivex.rxjava3.functions.Function;

/** Represents {@link Function} to map body type's callbackValue of
 * type {@link String} to {@link EditParams}. */
public final class BodyTypeEditMapper implements Function {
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
