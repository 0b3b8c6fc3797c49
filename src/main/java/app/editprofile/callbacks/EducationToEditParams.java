/*
 * A shared, stateless mapper that puts the given string into the education field of a new
 * EditParams, for saveStringEdit.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.EditParams;

public final class EducationToEditParams implements Function<String, EditParams> {
    public static final EducationToEditParams instance = new EducationToEditParams();

    @Override
    public final EditParams apply(String param) {
        return new EditParams().setEducation(param);
    }
}
