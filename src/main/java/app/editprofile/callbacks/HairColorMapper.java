package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;

import s1.f.b0.e.j;

/**
 * Stateless and shared. Each call builds new EditParams holding only the hair color.
 */
public final class HairColorMapper implements j {
    public static final HairColorMapper INSTANCE = new HairColorMapper();

    @Override
    public final Object apply(Object it) {
        String hairColor = (String) it;
        return new EditParams().setHairColor(hairColor);
    }
}
