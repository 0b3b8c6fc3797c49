/*
 * Stateless RxJava mapping that wraps a list of languages into a fresh EditParams through
 * setLanguage, shared through INSTANCE.
 */
package app.editprofile.callbacks;

import java.util.List;

import pl.privozo.sympatia.api.model.EditParams;

import io.reactivex.rxjava3.functions.Function;

public final class LanguageMapper implements Function {
    public static final LanguageMapper INSTANCE = new LanguageMapper();

    @Override
    public final Object apply(Object it) {
        List languages = (List) it;
        return new EditParams().setLanguage(languages);
    }
}
