package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;
import io.reactivex.rxjava3.functions.Function;

/** Represents {@link Function} to map smoking's callbackValue of
 * type {@link String} to {@link EditParams}. */
public final class SmokingEditMapper implements Function {
    public static final SmokingEditMapper INSTANCE = new SmokingEditMapper();

    /**
     * No state is kept: every apply returns new EditParams, so the single INSTANCE can be shared
     * freely.
     */
    @Override
    public Object apply(Object value) {
        return new EditParams().setSmoking((String) value);
    }
}
