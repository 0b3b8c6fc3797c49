/*
 * Stateless RxJava mapping that wraps a list of character values into a fresh EditParams through
 * setCharacter, shared through INSTANCE.
 */
package app.editprofile.callbacks;

import java.util.List;

import pl.privozo.sympatia.api.model.EditParams;

import io.reactivex.rxjava3.functions.Function;

public final class CharacterMapper implements Function {
    public static final CharacterMapper INSTANCE = new CharacterMapper();

    @Override
    public final Object apply(Object it) {
        List character = (List) it;
        return new EditParams().setCharacter(character);
    }
}
