/*
 * Maps a save request to EditParams holding a body height that is fixed at construction.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.EditParams;

public final class BodyHeightToEditParams implements Function<String, EditParams> {
    public final int bodyHeight;

    public BodyHeightToEditParams(int bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    @Override
    public final EditParams apply(String param) {
        return new EditParams().setBodyHeight(this.bodyHeight);
    }
}
