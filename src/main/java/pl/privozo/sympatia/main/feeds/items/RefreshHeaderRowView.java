/*
 * FrameLayout base for the refresh header row; one static Handler is shared by every instance.
 */
package pl.privozo.sympatia.main.feeds.items;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

public class RefreshHeaderRowView extends FrameLayout {

    private static final Handler handler = new Handler();

    protected RefreshHeaderRowView(Context context) {
        super(context);
    }

}
