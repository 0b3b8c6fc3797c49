/*
 * Opens the fragment's number picker when the lower age bound is clicked. The current text of
 * ageView is passed as the preselected value, and the item callback is built with selector 0
 * around this listener.
 */
package app.settings.fragments;

import android.view.View;
import android.widget.TextView;

public final class AgeFromClickListener implements View.OnClickListener {
    public final TextView ageView;
    public final TextView pairedAgeView;
    public final PrivacySettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacySettingsFragment fragment = this.fragment;
        // The picker is anchored to the clicked view, so the selection UI is tied to the row the
        // user tapped.
        PrivacySettingsFragment._access$showNumberSelection(fragment, view, new unnamed.ItemClickListener(0, this), this.ageView.getText().toString());
    }

    public AgeFromClickListener(TextView ageView, TextView pairedAgeView, PrivacySettingsFragment fragment, int minValue, int maxValue) {
        this.ageView = ageView;
        this.pairedAgeView = pairedAgeView;
        this.fragment = fragment;
    }
}
