package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;
import s1.f.b0.e.j;

/** Represents {@link j} to map alcohol's callbackValue of
 * type {@link String} to {@link EditParams}. */
public final class DrinkingEditMapper implements j {
    public static final DrinkingEditMapper INSTANCE = new DrinkingEditMapper();

    /**
     * Stateless mapper: a new EditParams per call, so the shared INSTANCE holds nothing between
     * calls.
     */
    @Override
    public Object apply(Object value) {
        return new EditParams().setDrinking((String) value);
    }
}
