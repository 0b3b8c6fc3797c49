/*
 * Photo pager load listener that waits for one position. When that position reports loaded, it
 * removes the adapter's loadListener. Other positions and the hasFaces flag are ignored.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import java.util.Objects;

import app.profile.photopager.PhotoPagerAdapter;

public final class PhotoPositionLoadedListener implements PhotoPagerAdapter.PhotoLoadedListener {
    public final UserProfileFragment fragment;
    public final int position;

    @Override
    public final void onPhotoLoaded(int pos, boolean hasFaces) {
        UserProfileFragment fragment = this.fragment;
        int i = this.position;
        Objects.requireNonNull(fragment);
        // For example, if built with 3, a call with pos 2 changes nothing and a call with pos 3
        // clears the listener. A null fragment throws before this comparison.
        if (i == pos) {
            // the awaited photo is loaded, the listener is no longer needed
            fragment.photoPagerAdapter.loadListener = null;
        }
    }

    public PhotoPositionLoadedListener(UserProfileFragment fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }
}
