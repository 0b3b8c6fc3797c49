/*
 * An RxJava consumer that ignores the emitted value. When the gender item's expandable layout is
 * expanded, it asks the gender item to focus the third child of its multi-select parent layout.
 */
package app.search.bingo.filter.ui;

import android.view.View;
import android.widget.LinearLayout;

import pl.privozo.sympatia.R;

public final class MultiSelectFocusListener implements io.reactivex.rxjava3.functions.Consumer {
    public MultiSelectFocusListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    public final void accept(Object value) {
        SearchFilterFragment fragment = this.fragment;
        if (fragment.genderItem.expandableLayout.isExpanded()) {
            LinearLayout parent = (LinearLayout) fragment.genderItem.findViewById(R.id.ll_multi_select_parent);
            View child;
            // Index 2 is the third child. If the parent layout is missing or has fewer than three
            // children, nothing happens.
            if (parent != null && parent.getChildAt(2) != null) {
                child = parent.getChildAt(2);
                fragment.genderItem.requestChildFocus(child, child);
            }
        }

    }

    public final SearchFilterFragment fragment;
}
