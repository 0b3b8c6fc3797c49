/*
 * FrameLayout base for the empty grid item row; subclasses supply its content.
 */
package pl.privozo.sympatia.main.feeds.items;

import android.content.Context;
import android.widget.FrameLayout;

public class RefreshRowEmptyGridItemRowView extends FrameLayout {

    protected RefreshRowEmptyGridItemRowView(Context context) {
        super(context);
    }
}
