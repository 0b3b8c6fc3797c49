/*
 * Reacts to app bar scrolling on the profile details screen. It stores the raw offset on the
 * fragment, reads back the fragment's scroll fraction, and fades the toolbar in or out when that
 * fraction crosses 0.8. At each crossing it also posts a ProfileFlag on the default EventBus.
 */
package app.profile.details.listeners;

import android.util.Log;

import com.google.android.material.appbar.AppBarLayout;

import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class ProfileAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ProfilesDetailsFragmentV2 fragment;

    public ProfileAppBarOffsetListener(ProfilesDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Stored first so the fragment holds the new offset when getScrollFraction runs.
        fragment.appBarOffset = offset;
        float scrollPercentage = fragment.getScrollFraction();
        Log.v(fragment.getClass().getSimpleName(), "Scroll percentage: " + scrollPercentage);
        // The toolbar tag records the state: null (never set) or true means faded out, and false
        // means shown, so each crossing animates and posts only once rather than on every offset
        // change.
        Boolean tag = (Boolean) (fragment.toolbar == null ? null : fragment.toolbar.getTag());
        Log.v(fragment.getClass().getSimpleName(), "Tag value: " + tag);
        if (scrollPercentage > 0.8 && (tag == null || tag)) {
            fragment.toolbar.setTag(false);
            fragment.toolbar.clearAnimation();
            fragment.toolbar.animate().alpha(1f).start();
            org.greenrobot.eventbus.EventBus.getDefault().post(new app.profile.model.ProfileFlag(false));
        }
        // A fraction of exactly 0.8 matches neither branch, and a null tag never fades out, so the
        // toolbar must have been shown first.
        if (scrollPercentage < 0.8 && tag != null && !tag) {
            fragment.toolbar.setTag(true);
            fragment.toolbar.clearAnimation();
            fragment.toolbar.animate().alpha(0f).start();
            org.greenrobot.eventbus.EventBus.getDefault().post(new app.profile.model.ProfileFlag(true));
        }
    }
}
