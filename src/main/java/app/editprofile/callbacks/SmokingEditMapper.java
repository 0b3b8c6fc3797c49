package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;
import s1.f.b0.e.j;

/** Represents {@link j} to map smoking's callbackValue of
 * type {@link String} to {@link EditParams}. */
public final class SmokingEditMapper implements j {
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
