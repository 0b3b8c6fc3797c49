/*
 * A shared, stateless mapper that puts the given string into the job field of a new EditParams,
 * for saveStringEdit.
 */
package app.editprofile.callbacks;

import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.EditParams;

public final class JobToEditParams implements Function<String, EditParams> {
    public static final JobToEditParams instance = new JobToEditParams();

    @Override
    public final EditParams apply(String param) {
        return new EditParams().setJob(param);
    }
}
