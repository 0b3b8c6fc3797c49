/*
 * Loads the inactive favourite SVG into the fragment's icon after layout, when the view's height
 * is known, then unregisters itself so the load runs once.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.view.ViewTreeObserver;

import app.util.ImageUtils;

public class FavouriteOffIconLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final UserProfileFragment fragment;

    public FavouriteOffIconLayoutListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // While the icon is still null the listener stays registered and tries again on the next
        // layout pass.
        if (fragment.favouriteInactiveIcon != null) {
            // The height is passed as both width and height, so a 48-pixel-tall view gets a 48x48
            // image.
            ImageUtils.loadSvgImage(fragment.favouriteInactiveIcon, "ic_add_to_favourites_off.svg",
                    fragment.favouriteInactiveIcon.getHeight(),
                    fragment.favouriteInactiveIcon.getHeight());
            fragment.favouriteInactiveIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
