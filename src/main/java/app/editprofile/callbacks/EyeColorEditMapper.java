package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;
import io.reactivex.rxjava3.functions.Function;

/** Represents {@link Function} to map eye color's callbackValue of
 * type {@link String} to {@link EditParams}. */
public final class EyeColorEditMapper implements Function {
    public static final EyeColorEditMapper INSTANCE = new EyeColorEditMapper();

    /**
     * Each call returns fresh EditParams, so the shared INSTANCE carries no state between calls.
     */
    @Override
    public Object apply(Object value) {
        return new EditParams().setEyeColor((String) value);
    }
}
