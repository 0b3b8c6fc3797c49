/*
 * Toggles the wrapped ExpandableSearchItem, then passes the same click on to a second listener.
 */
package app.search.filter.listeners;

import android.view.View;

import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public final class ToggleThenDelegateClick implements View.OnClickListener {
    public final ExpandableSearchItem item;
    public final android.view.View.OnClickListener delegate;

    @Override
    public final void onClick(View view) {
        // Toggling first means the delegate runs after the item has already changed state.
        this.item.toggle();
        this.delegate.onClick(view);
    }

    public ToggleThenDelegateClick(ExpandableSearchItem item, android.view.View.OnClickListener delegate) {
        this.item = item;
        this.delegate = delegate;
    }
}
