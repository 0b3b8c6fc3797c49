/*
 * A shared, stateless mapper that puts the given list into the search-for field of a new
 * EditParams, for use with saveListEdit.
 */
package app.editprofile.callbacks;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.EditParams;

public final class SearchForToEditParams implements Function<List<String>, EditParams> {
    public static final SearchForToEditParams instance = new SearchForToEditParams();

    @Override
    public final EditParams apply(List<String> param) {
        return new EditParams().setSearchFor(param);
    }
}
