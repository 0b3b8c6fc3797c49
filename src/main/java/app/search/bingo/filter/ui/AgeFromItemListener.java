/*
 * Sends a row picked in the lower-age popup to the fragment's listener, with the row's shown text
 * and its index.
 */
package app.search.bingo.filter.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class AgeFromItemListener implements AdapterView.OnItemClickListener {

    public final BingoSearchFragment fragment;

    public AgeFromItemListener(BingoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // listener must already be set; the cast holds for the single-text rows that showPopupMenu
        // builds.
        fragment.listener.onAgeFromSelected(((TextView) view).getText().toString(), position);
    }
}
