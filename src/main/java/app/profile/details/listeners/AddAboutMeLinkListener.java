/*
 * Forwards a tap on its view straight to addAboutMeClicked on the held restrictions fragment; the
 * tapped view is not used.
 */
package app.profile.details.listeners;

import android.view.View;

public final class AddAboutMeLinkListener implements View.OnClickListener {
    public final ProfileRestrictionsFragment fragment;

    @Override
    public final void onClick(View it) {
        fragment.addAboutMeClicked();
    }

    public AddAboutMeLinkListener(ProfileRestrictionsFragment fragment) {
        this.fragment = fragment;
    }
}
