/*
 * One-shot layout listener for the fav-off icon. Once the icon has been laid out its height is
 * known, so it loads the off-state SVG as a square of that height. It then unregisters itself so
 * later layout passes skip the reload.
 */
package app.profile.details.listeners;

import android.view.ViewTreeObserver;

import app.util.ImageUtils;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class FavOffSvgLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProfilesDetailsFragmentV2 fragment;

    @Override
    public void onGlobalLayout() {
        ImageUtils.loadSvgImage(fragment.getIvAddToFavOff(), "ic_add_to_favourites_off.svg", fragment.getIvAddToFavOff().getHeight(), fragment.getIvAddToFavOff().getHeight());
        ViewTreeObserver viewTreeObserver = fragment.getIvAddToFavOff().getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }

    public FavOffSvgLayoutListener(ProfilesDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
