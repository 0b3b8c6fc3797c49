/*
 * Placeholder tile that inflates a skeleton user tile layout and wraps its required children in a
 * ShimmerLayoutBinding. The constructor checks each required child in turn. When one is missing,
 * it throws NullPointerException naming that id; when all are found, it sets binding and returns.
 * dp8 and dp16 hold pixel sizes read from dimension resources.
 */
package pl.privozo.sympatia.userlist.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.privozo.sympatia.R;
import app.res.ids.ViewIds;
import app.ui.bingo.photorequired.binding.ShimmerLayoutBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SkeletonMoreView extends FrameLayout {
    public final ShimmerLayoutBinding binding;
    public final int dp16;
    public final int dp8;

    public SkeletonMoreView(Context context) {
        // Mask 6 has bits 2 and 4 set, which marks the attribute set and the style attribute as
        // defaulted.
        this(context, null, 0, 6);
    }

    public SkeletonMoreView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // With mask 6, 6 & 4 is 4, so 0 replaces defStyleAttr.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // flag for a defaulted attribute set; the attributes are never passed on
        int attrsDefaulted = defaultsMask & 2;
        this.dp8 = context.getResources().getDimensionPixelSize(R.dimen.dp8);
        this.dp16 = context.getResources().getDimensionPixelSize(R.dimen.dp16);
        // Inflated without attaching and then added explicitly, so the layout's root becomes the
        // binding's root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.skeleton_user_tile, this, false);
        addView(inflate);
        // missingId always holds the id just looked up, so when a check fails the exception below
        // names that child.
        int missingId = ViewIds.description;
        View descriptionView = inflate.findViewById(missingId);
        if (descriptionView != null) {
            missingId = ViewIds.photo;
            ImageView imageView = (ImageView) inflate.findViewById(missingId);
            if (imageView != null) {
                missingId = ViewIds.rl_parent;
                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(missingId);
                if (relativeLayout != null) {
                    // The layout root itself must be a ShimmerLayout; it is passed to the binding
                    // twice.
                    ShimmerLayout shimmerLayout = (ShimmerLayout) inflate;
                    missingId = ViewIds.title;
                    View titleView = inflate.findViewById(missingId);
                    if (titleView != null) {
                        ShimmerLayoutBinding shimmerLayoutBinding = new ShimmerLayoutBinding(shimmerLayout, descriptionView, imageView, relativeLayout, shimmerLayout, titleView);
                        this.binding = shimmerLayoutBinding;
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
