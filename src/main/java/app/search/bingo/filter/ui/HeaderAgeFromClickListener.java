/*
 * Passes clicks on its view to the filter fragment's ageFromClicked.
 */
package app.search.bingo.filter.ui;

import android.view.View;

public final class HeaderAgeFromClickListener implements View.OnClickListener {

    public final SearchFilterFragment fragment;

    public HeaderAgeFromClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.ageFromClicked();
    }
}
