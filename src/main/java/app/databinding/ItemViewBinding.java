/*
 * Holds direct references to a row's views: a ConstraintLayout root with an image, a title and a
 * subtitle. It is plain view binding, with no variables or rebind passes, and getRoot returns the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public ItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        // The constructor takes the subtitle before the title, so callers must pass them in that
        // order.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
