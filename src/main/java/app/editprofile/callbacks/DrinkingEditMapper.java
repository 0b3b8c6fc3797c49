package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;
import io.reactivex.rxjava3.functions.Function;

/** Represents {@link Function} to map alcohol's callbackValue of
 * type {@link String} to {@link EditParams}. */
public final class DrinkingEditMapper implements Function {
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
