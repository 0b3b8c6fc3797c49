/*
 * Row view for a date header; the constructor inflates the header layout and attaches its children
 * to this view.
 */
package pl.privozo.sympatia.userlist.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import pl.privozo.sympatia.R;

import java.util.HashMap;

public final class DateHeaderRowView extends RelativeLayout {
    public HashMap cachedViews;

    public DateHeaderRowView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_user_list_header_date, this, true);
    }
}
