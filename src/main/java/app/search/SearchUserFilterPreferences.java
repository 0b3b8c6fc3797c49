/*
 * Typed wrapper over the private shared-preferences file "SearchUserFilterPreferences" that stores
 * search filter options.
 */
package app.search;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class SearchUserFilterPreferences extends SharedPreferencesHelper {
    public SearchUserFilterPreferences(Context context) {
        super(context.getSharedPreferences("SearchUserFilterPreferences", Context.MODE_PRIVATE));
    }

    public BooleanPrefField newUsers() {
        // A newUsers value that was never written reads as false.
        return booleanField("newUsers", false);
    }
}
