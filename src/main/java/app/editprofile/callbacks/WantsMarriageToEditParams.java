/*
 * A shared, stateless mapper that puts the given string into the wants-marriage field of a new
 * EditParams, for saveStringEdit.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.EditParams;

public final class WantsMarriageToEditParams implements Function<String, EditParams> {
    public static final WantsMarriageToEditParams instance = new WantsMarriageToEditParams();

    @Override
    public final EditParams apply(String param) {
        return new EditParams().setWantsMarriage(param);
    }
}
