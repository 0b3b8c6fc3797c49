/*
 * Matches region response records whose id equals the region held by the given user filter, for
 * use as a stream predicate.
 */
package app.filter.region;

import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.api.model.response.RegionResponseData;

public final class RegionFilterPredicate implements com.annimon.stream.function.Predicate {
    public final UserFilter userFilter;

    public RegionFilterPredicate(UserFilter userFilter) {
        this.userFilter = userFilter;
    }

    @Override
    public final boolean test(Object region) {
        // Elements of any other type fail the cast.
        return ((RegionResponseData) region).getId() == Integer.valueOf(this.userFilter.getRegion()).intValue();
    }
}
