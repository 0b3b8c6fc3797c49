/*
 * LinearLayout that wraps every click listener it receives before handing it to the base view.
 */
package pl.privozo.sympatia.userlist.items;

import android.view.View;
import android.widget.LinearLayout;

public final class SearchCriteriaButtonView extends LinearLayout {
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // A null listener still gets a wrapper, so clicks are dropped instead of the listener
        // being cleared.
        ClickListenerWrapper clickListenerWrapper = new ClickListenerWrapper(listener);
        super.setOnClickListener(clickListenerWrapper);
    }

    protected SearchCriteriaButtonView() {
        super(null);
    }
}
