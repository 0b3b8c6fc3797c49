/*
 * FrameLayout base for the empty header row; subclasses supply its content.
 */
package pl.privozo.sympatia.main.feeds.items;

import android.content.Context;
import android.widget.FrameLayout;

public class EmptyHeaderRowView extends FrameLayout {

    protected EmptyHeaderRowView(Context context) {
        super(context);
    }
}
