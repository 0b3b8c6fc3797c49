/*
 * One-shot layout listener for the fav-on icon. After layout it loads the on-state SVG sized
 * height by height to match the icon. It then removes itself so the image is loaded only on the
 * first layout pass that reaches it.
 */
package app.profile.details.listeners;

import android.view.ViewTreeObserver;

import app.util.ImageUtils;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class FavOnSvgLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProfilesDetailsFragmentV2 fragment;

    @Override
    public void onGlobalLayout() {
        ImageUtils.loadSvgImage(fragment.getIvAddToFavOn(), "ic_add_to_favourites_on.svg", fragment.getIvAddToFavOn().getHeight(), fragment.getIvAddToFavOn().getHeight());
        ViewTreeObserver viewTreeObserver = fragment.getIvAddToFavOn().getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }

    public FavOnSvgLayoutListener(ProfilesDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
