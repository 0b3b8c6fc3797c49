/*
 * Copies the age range and gender flag from a selected filter into a plain value object, marks it
 * active and records its hash at build time. Equality and hashing read the same four fields, so
 * params built from equal filters compare equal and hash alike.
 */
package app.bingo.filter;

import pl.privozo.sympatia.api.model.response.data.BingoSelectedFilter;

public class BingoFilterParams {
    public int cachedHash;
    public boolean male;
    public int ageFrom;
    public int ageTo;
    public boolean active;

    /**
     * The filter must be non-null, because its getters are called directly.
     */
    public static BingoFilterParams build(BingoSelectedFilter filter) {
        BingoFilterParams params = new BingoFilterParams();
        params.ageFrom = filter.getAgeFrom();
        params.ageTo = filter.getAgeTo();
        params.male = filter.isMale();
        params.active = true;
        // This is a snapshot taken after all fields are set; changing a field later does not
        // update cachedHash.
        params.cachedHash = params.hashCode();
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BingoFilterParams params = (BingoFilterParams) o;

        if (male != params.male) return false;
        if (ageFrom != params.ageFrom) return false;
        if (ageTo != params.ageTo) return false;
        return active == params.active;
        
    }

    @Override
    public int hashCode() {
        // Example: male true, ageFrom 18, ageTo 30, active true gives 1, then 49, then 1549, then
        // 48020. cachedHash is not read here or in equals, so it never affects either result.
        int result = (male ? 1 : 0);
        result = 31 * result + ageFrom;
        result = 31 * result + ageTo;
        result = 31 * result + (active ? 1 : 0);
        return result;
    }
}
