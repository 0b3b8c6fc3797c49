package app.profile.details.listeners;

import android.view.ViewTreeObserver;

import app.util.ImageUtils;

public class FavouriteOnIconLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ProfileDetailsFragment fragment;

    public FavouriteOnIconLayoutListener(ProfileDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The height is only known after layout, so the SVG is sized here, square from that
        // height. The listener stays registered until the icon exists.
        if (fragment.favouriteOnIcon != null) {
            ImageUtils.loadSvgImage(fragment.favouriteOnIcon,
                    "ic_add_to_favourites_on.svg",
                    fragment.favouriteOnIcon.getHeight(),
                    fragment.favouriteOnIcon.getHeight());
            fragment.favouriteOnIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
