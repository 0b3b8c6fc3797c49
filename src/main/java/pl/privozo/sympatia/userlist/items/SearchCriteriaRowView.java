/*
 * Row view that centers its content, asks a parent LinearLayout for wrap-content width and full
 * height, and inflates the search criteria row layout into itself.
 */
package pl.privozo.sympatia.userlist.items;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import pl.privozo.sympatia.R;

public final class SearchCriteriaRowView extends LinearLayout {
    public SearchCriteriaRowView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        LayoutInflater.from(context).inflate(R.layout.item_search_criteria_row_view, this, true);
    }
}
