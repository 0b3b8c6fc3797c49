/*
 * Clickable span that holds its fragment and popup window directly. A click closes the popup
 * before the launch, and the link color follows the fragment's blue_link resource.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity_;

/**
 * Link span that dismisses the popup and opens {@link EditProfileActivity_}.
 */
public class PopupEditProfileSpan extends ClickableSpan {
    public final UserProfileFragment fragment;
    public final PopupWindow popup;

    public PopupEditProfileSpan(UserProfileFragment fragment, PopupWindow popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onClick(@NonNull View view) {
        popup.dismiss();
        // requireActivity throws IllegalStateException if the fragment is detached; by then the
        // popup has already been dismissed.
        FragmentActivity activity = fragment.requireActivity();
        new EditProfileActivity_.IntentBuilder(activity).start();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint drawState) {
        // The super call keeps the default link styling, so only linkColor is overwritten
        // afterwards.
        super.updateDrawState(drawState);
        drawState.linkColor = fragment.getResources().getColor(R.color.blue_link);
    }
}
