package pl.privozo.sympatia.userlist.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import pl.privozo.sympatia.R;

public final class SearchCriteriaRowView extends LinearLayout {
    public SearchCriteriaRowView(Context context) {
        super(context);
        // 17 is Gravity.CENTER.
        setGravity(17);
        // -2 is WRAP_CONTENT for the width and -1 is MATCH_PARENT for the height.
        setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
        LayoutInflater.from(context).inflate(R.layout.item_search_criteria_row_view, this, true);
    }
}
