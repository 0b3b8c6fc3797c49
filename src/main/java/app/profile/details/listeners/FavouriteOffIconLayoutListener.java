package app.profile.details.listeners;

import android.view.ViewTreeObserver;

import app.util.ImageUtils;

public class FavouriteOffIconLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ProfileDetailsFragment fragment;

    public FavouriteOffIconLayoutListener(ProfileDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The height is only known after layout, so the SVG is sized here, square from that
        // height. The listener stays registered until the icon exists.
        if (fragment.favouriteOffIcon != null) {
            ImageUtils.loadSvgImage(fragment.favouriteOffIcon, "ic_add_to_favourites_off.svg",
                    fragment.favouriteOffIcon.getHeight(),
                    fragment.favouriteOffIcon.getHeight());
            fragment.favouriteOffIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
