/*
 * Supplies spans for a Spanny text builder: each getSpan call returns a new EditProfileLinkSpan
 * built from this provider, whose public fields pass the fragment and popup window along.
 */
package app.profile.details.listeners;

import android.widget.PopupWindow;

import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

public final class PopupSpanProvider implements com.binaryfork.spanny.Spanny.GetSpan {

    public final ProfilesDetailsFragmentV2 fragment;
    public final PopupWindow popupWindow;

    public PopupSpanProvider(ProfilesDetailsFragmentV2 fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public Object getSpan() {
        return new EditProfileLinkSpan(this);
    }
}
