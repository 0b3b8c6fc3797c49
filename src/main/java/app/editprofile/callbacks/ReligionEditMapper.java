package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;
import s1.f.b0.e.j;

/** Represents {@link j} to map religion's callbackValue of
 * type {@link String} to {@link EditParams}. */
public final class ReligionEditMapper implements j {
    public static final ReligionEditMapper INSTANCE = new ReligionEditMapper();

    @Override
    public Object apply(Object value) {
        return new EditParams().setReligion((String) value);
    }
}
