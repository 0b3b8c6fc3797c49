/*
 * A shared, stateless mapper that puts the given string into the condition field of a new
 * EditParams, for use with saveStringEdit.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.EditParams;

public final class ConditionToEditParams implements Function<String, EditParams> {
    public static final ConditionToEditParams instance = new ConditionToEditParams();

    @Override
    public final EditParams apply(String param) {
        return new EditParams().setCondition(param);
    }
}
