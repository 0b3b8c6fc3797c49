/*
 * Loads the active favourite SVG into the fragment's icon after layout, when the view's height is
 * known, then unregisters itself so the load runs once.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.view.ViewTreeObserver;

import app.util.ImageUtils;

public class FavouriteOnIconLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final UserProfileFragment fragment;

    public FavouriteOnIconLayoutListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // While the icon is still null the listener stays registered and tries again on the next
        // layout pass.
        if (fragment.favouriteActiveIcon != null) {
            // The height is passed as both width and height, so a 40-pixel-tall view gets a 40x40
            // image.
            ImageUtils.loadSvgImage(fragment.favouriteActiveIcon,
                    "ic_add_to_favourites_on.svg",
                    fragment.favouriteActiveIcon.getHeight(),
                    fragment.favouriteActiveIcon.getHeight());
            fragment.favouriteActiveIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
