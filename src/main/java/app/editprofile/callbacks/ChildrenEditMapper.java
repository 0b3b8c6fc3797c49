package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;
import io.reactivex.rxjava3.functions.Function;

/** Represents {@link Function} to map has children's callbackValue of
 * type {@link String} to {@link EditParams}. */
public final class ChildrenEditMapper implements Function {
    public static final ChildrenEditMapper INSTANCE = new ChildrenEditMapper();

    /**
     * Stateless: each apply builds new EditParams, so the single shared INSTANCE can serve every
     * call.
     */
    @Override
    public Object apply(Object hasChildren) {
        return new EditParams().setHasChildren((String) hasChildren);
    }
}
