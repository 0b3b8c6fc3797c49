/*
 * Turns a click on the view it is attached to into a toggle call on the captured
 * ExpandableSearchItem, ignoring which view was clicked.
 */
package app.search.filter.listeners;

import android.view.View;

import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public final class ExpandableItemToggleClick implements View.OnClickListener {
    public final ExpandableSearchItem item;

    @Override
    public final void onClick(View view) {
        this.item.toggle();
    }

    public ExpandableItemToggleClick(ExpandableSearchItem item) {
        this.item = item;
    }
}
