/*
 * Fills the empty header row by inflating its layout into itself once, on the first
 * onFinishInflate, and lets AndroidAnnotations look views up through findViewById.
 */
package pl.privozo.sympatia.main.feeds.items;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.androidannotations.api.view.HasViews;

import pl.privozo.sympatia.R;

public final class EmptyHeaderRowView_ extends EmptyHeaderRowView implements HasViews {

    public EmptyHeaderRowView_(Context context) {
        super(context);
    }

    /**
     * Guards against inflating the layout twice if onFinishInflate runs again.
     */
    public boolean inflated;

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.fragment_item_user_grid_header_empty, this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

}
