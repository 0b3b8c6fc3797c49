/*
 * Forwards any click on the view it is set on to toggle on the wrapped ExpandableSearchItem.
 */
package app.search.filter.listeners;

import android.view.View;

import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public final class ExpandableItemToggleTap implements View.OnClickListener {
    public final ExpandableSearchItem item;

    @Override
    public final void onClick(View view) {
        this.item.toggle();
    }

    public ExpandableItemToggleTap(ExpandableSearchItem item) {
        this.item = item;
    }
}
