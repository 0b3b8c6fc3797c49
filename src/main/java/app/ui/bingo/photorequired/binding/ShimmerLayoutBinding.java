/*
 * View binding for a shimmer layout that exposes the root, a content layout and a loading view,
 * with getRoot returning the root ShimmerLayout.
 */
package app.ui.bingo.photorequired.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerLayoutBinding implements ViewBinding {
    @NonNull
    public final ShimmerLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ShimmerLayout loadingView;

    /**
     * Only rootView, contentLayout and loadingView are stored as fields.
     */
    public ShimmerLayoutBinding(@NonNull ShimmerLayout rootView, @NonNull View footer,
            @NonNull ImageView header, @NonNull RelativeLayout contentLayout,
            @NonNull ShimmerLayout loadingView, @NonNull View shimmerRoot) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ShimmerLayout passed in as rootView.
        return rootView;
    }

}
