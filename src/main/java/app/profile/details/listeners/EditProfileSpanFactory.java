/*
 * Spanny span factory that builds a new PopupEditProfileSpan for the stored fragment and popup on
 * each getSpan call.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.widget.PopupWindow;

import java.util.Objects;

import com.binaryfork.spanny.Spanny;

public final class EditProfileSpanFactory implements Spanny.GetSpan {
    public final UserProfileFragment fragment;
    public final PopupWindow popup;

    @Override
    public final Object getSpan() {
        UserProfileFragment fragment = this.fragment;
        PopupWindow popup = this.popup;
        // A null fragment fails here with a NullPointerException; the popup is passed on without a
        // check.
        Objects.requireNonNull(fragment);
        return new PopupEditProfileSpan(fragment, popup);
    }

    public EditProfileSpanFactory(UserProfileFragment fragment, PopupWindow popup) {
        this.fragment = fragment;
        this.popup = popup;
    }
}
