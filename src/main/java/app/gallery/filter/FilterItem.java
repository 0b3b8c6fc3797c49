/*
 * Pairs a display name with a photo filter from the photofilters library as an immutable value,
 * with equality, hashing and a string form all built from both fields.
 */
package app.gallery.filter;

import kotlin.jvm.internal.Intrinsics;

import app.util.PreferenceEditor;
import com.zomato.photofilters.imageprocessors.Filter;

public final class FilterItem {

    public final String name;
    public final Filter filter;

    /**
     * The Kotlin checks throw at once on a null name or filter, so both final fields are non-null
     * from here on.
     */
    public FilterItem(String name, Filter filter) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.name = name;
        this.filter = filter;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof FilterItem) {
            FilterItem filterItem = (FilterItem) other;
            // Two items are equal only when both names and both filters are equal, so filter
            // equality rests on the library's Filter.equals.
            return Intrinsics.areEqual(this.name, filterItem.name) && Intrinsics.areEqual(this.filter, filterItem.filter);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int filterHash = 0;
        // The null branches never fire after the constructor checks; the result is 31 times the
        // name hash plus the filter hash.
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        Filter filter = this.filter;
        if(filter != null) {
            filterHash = filter.hashCode();
        }
        return nameHash + filterHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = PreferenceEditor.newStringBuilder("Filter(name=");
        builder.append(this.name);
        builder.append(", filter=");
        builder.append(this.filter);
        builder.append(")");
        return builder.toString();
    }
}
