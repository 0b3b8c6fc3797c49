/*
 * Inflates the same empty-header layout as EmptyHeaderRowView_ into this row once, on the first
 * onFinishInflate, and resolves views through findViewById for AndroidAnnotations.
 */
package pl.privozo.sympatia.main.feeds.items;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.androidannotations.api.view.HasViews;

import pl.privozo.sympatia.R;

public final class RefreshRowEmptyGridItemRowView_ extends RefreshRowEmptyGridItemRowView implements HasViews {

    public RefreshRowEmptyGridItemRowView_(Context context) {
        super(context);
    }

    public boolean inflated;

    @Override
    public void onFinishInflate() {
        // The flag is set before inflating, so a second onFinishInflate skips straight to super.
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
