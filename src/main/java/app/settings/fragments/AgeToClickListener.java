/*
 * Counterpart for the upper age bound: a click opens the fragment's number picker with the current
 * text of ageView preselected. Its item callback is built with selector 1, the only value that
 * differs from the lower-bound listener's 0.
 */
package app.settings.fragments;

import android.view.View;
import android.widget.TextView;

public final class AgeToClickListener implements View.OnClickListener {
    public final TextView ageView;
    public final TextView pairedAgeView;
    public final PrivacySettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacySettingsFragment fragment = this.fragment;
        // The selector 1 is what routes the picked number to the upper bound instead of the lower
        // one.
        unnamed.ItemClickListener callback = new unnamed.ItemClickListener(1, this);
        TextView ageView = this.ageView;
        PrivacySettingsFragment._access$showNumberSelection(fragment, view, callback, ageView.getText().toString());
    }

    public AgeToClickListener(TextView ageView, TextView pairedAgeView, PrivacySettingsFragment fragment, int minValue, int maxValue) {
        this.ageView = ageView;
        this.pairedAgeView = pairedAgeView;
        this.fragment = fragment;
    }
}
