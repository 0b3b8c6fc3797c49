/*
 * Immutable value for one search criterion: its adapter type, filter type, display text and
 * whether it can be closed. The constructor rejects null for the three reference fields through
 * Kotlin's parameter checks. equals, hashCode and toString all cover the four fields, so two
 * models with the same values compare equal and hash alike.
 */
package app.search.criteria;

import pl.privozo.sympatia.userlist.views.SearchCriteriaSlideView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model of a single search criteria item.
 */
public final class SearchCriteriaModel {

    public final SearchCriteriaSlideView.AdapterType adapterType;
    public final SearchCriteriaSlideView.FilterType filterType;
    public final String text;
    public final boolean closeable;

    public SearchCriteriaModel(SearchCriteriaSlideView.AdapterType adapterType, SearchCriteriaSlideView.FilterType filterType, String text, boolean closeable) {
        // Each check throws if its argument is null, so after construction the three reference
        // fields are never null.
        Intrinsics.checkNotNullParameter(adapterType, "adapterType");
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Intrinsics.checkNotNullParameter(text, "text");
        this.adapterType = adapterType;
        this.filterType = filterType;
        this.text = text;
        this.closeable = closeable;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SearchCriteriaModel) {
                SearchCriteriaModel other = (SearchCriteriaModel)o;
                // All four fields must match; the same text with a different closeable flag is not
                // equal.
                if (Intrinsics.areEqual(this.adapterType, other.adapterType) && Intrinsics.areEqual(this.filterType, other.filterType) && Intrinsics.areEqual(this.text, other.text) && this.closeable == other.closeable) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Classic 31-multiplier hash: ((adapterHash * 31 + filterHash) * 31 + textHash) * 31 +
     * closeable bit.
     */
    public int hashCode() {
        SearchCriteriaSlideView.AdapterType adapterType = this.adapterType;
        int adapterHash = (adapterType != null ? adapterType.hashCode() : 0) * 31;
        SearchCriteriaSlideView.FilterType filterType = this.filterType;
        int filterHash = (adapterHash + (filterType != null ? filterType.hashCode() : 0)) * 31;
        String text = this.text;
        int textHash = (filterHash + (text != null ? text.hashCode() : 0)) * 31;
        int closeable = this.closeable ? 1 : 0;
        // The ternary yields 1 when closeable and 0 otherwise, so two models differing only in
        // that flag have hashes one apart.
        return textHash + (closeable != 0 ? 1 : closeable);
    }

    public String toString() {
        return new StringBuilder().append("SearchCriteriaModel(adapterType=").append(this.adapterType).append(", filterType=").append(this.filterType).append(", text=").append(this.text).append(", closeable=").append(this.closeable).append(")").toString();
    }
}
