/*
 * Holds a ChoiceListFragment and its StringListAdapter under the ItemSelectListener type and adds
 * no behaviour of its own.
 */
package app.search.bingo.filter.ui;

public final class ViewBinderBridge implements ChoiceListFragment.ItemSelectListener {
    public final ChoiceListFragment target;
    public final ChoiceListFragment.StringListAdapter listener;

    public ViewBinderBridge(ChoiceListFragment target, ChoiceListFragment.StringListAdapter listener) {
        this.target = target;
        this.listener = listener;
    }

}
