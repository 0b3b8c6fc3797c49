package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.EditParams;
import s1.f.b0.e.j;

/** Represents {@link j} to map has children's callbackValue of
 * type {@link String} to {@link EditParams}. */
public final class ChildrenEditMapper implements j {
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
