/*
 * A shared, stateless mapper that puts the given string into the wants-children field of a new
 * EditParams, for saveStringEdit.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.EditParams;

public final class WantsChildrenToEditParams implements Function<String, EditParams> {
    public static final WantsChildrenToEditParams instance = new WantsChildrenToEditParams();

    @Override
    public final EditParams apply(String param) {
        return new EditParams().setWantsChildren(param);
    }
}
