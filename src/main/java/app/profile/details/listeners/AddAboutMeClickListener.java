/*
 * Click listener that forwards every tap to addAboutMeClicked on the held restrictions fragment
 * and ignores which view was tapped.
 */
package app.profile.details.listeners;

import android.view.View;

public final class AddAboutMeClickListener implements View.OnClickListener {
    public final ProfileRestrictionsFragment fragment;

    @Override
    public final void onClick(View it) {
        fragment.addAboutMeClicked();
    }

    public AddAboutMeClickListener(ProfileRestrictionsFragment fragment) {
        this.fragment = fragment;
    }
}
