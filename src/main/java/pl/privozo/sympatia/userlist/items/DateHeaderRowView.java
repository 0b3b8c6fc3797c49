package pl.privozo.sympatia.userlist.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.res.ids.LayoutResources;

import java.util.HashMap;

/**
 * Header row that inflates its layout directly into itself.
 */
public final class DateHeaderRowView extends RelativeLayout {
    public HashMap _$_findViewCache;

    public DateHeaderRowView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(LayoutResources.item_user_list_header_date, this, true);
    }
}
