package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;
import io.reactivex.rxjava3.functions.Function;

/** Represents {@link Function} to map religion's callbackValue of
 * type {@link String} to {@link EditParams}. */
public final class ReligionEditMapper implements Function {
    public static final ReligionEditMapper INSTANCE = new ReligionEditMapper();

    @Override
    public Object apply(Object value) {
        return new EditParams().setReligion((String) value);
    }
}
