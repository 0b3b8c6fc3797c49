/*
 * Stateless RxJava mapping from a hair-colour string to a fresh EditParams carrying it, exposed
 * through the INSTANCE singleton.
 */
package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;

import io.reactivex.rxjava3.functions.Function;

public final class HairColorMapper implements Function {
    public static final HairColorMapper INSTANCE = new HairColorMapper();

    @Override
    public final Object apply(Object it) {
        String hairColor = (String) it;
        return new EditParams().setHairColor(hairColor);
    }
}
