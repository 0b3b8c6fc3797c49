/*
 * Forwards a tapped entry from the age list to the fragment's presenter as the chosen upper age,
 * passing both the row's displayed text and its position.
 */
package app.search.bingo.filter.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class AgeItemClickListener implements AdapterView.OnItemClickListener {
    public AgeItemClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Assumes every row view is a TextView; any other row type throws ClassCastException here.
        this.fragment.presenter.onAgeToSelected(((TextView)view).getText().toString(), position);

    }

    public final SearchFilterFragment fragment;
}
