/*
 * Inflates the refresh header layout into this view once, on the first onFinishInflate, then calls
 * onViewChanged on itself to look up the progress ImageView by id.
 */
package pl.privozo.sympatia.main.feeds.items;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

import pl.privozo.sympatia.R;

public final class RefreshHeaderRowView_ extends RefreshHeaderRowView implements HasViews, OnViewChangedListener {

    public RefreshHeaderRowView_(Context context) {
        super(context);
    }

    /**
     * True once the layout is in place; keeps repeated onFinishInflate calls from adding a second
     * copy of it.
     */
    public boolean inflated;

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.fragment_item_user_grid_header_refresh, this);
            // binds the views that were just inflated
            onViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Backs the HasViews lookup, so ids resolve against this view's own children.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        final ImageView iv_progress = (ImageView) hasViews.internalFindViewById(R.id.iv_progress);
    }
}
