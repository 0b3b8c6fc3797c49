/*
 * A click handler that passes every click to the fragment's ageToClicked; the clicked view is cast
 * to TextView, so attaching it to any other view type throws.
 */
package app.search.bingo.filter.ui;

import android.view.View;
import android.widget.TextView;

public final class PickerClickListener implements View.OnClickListener {
    public PickerClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        SearchFilterFragment fragment = this.fragment;
        TextView textView = (TextView)view;
        fragment.ageToClicked();
    }

    public final SearchFilterFragment fragment;
}
