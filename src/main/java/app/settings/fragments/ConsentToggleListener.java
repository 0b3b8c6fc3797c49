/*
 * Checkbox listener that opens the fragment's delete dialog whenever the checked state changes, in
 * either direction; the new isChecked value is not consulted.
 */
package app.settings.fragments;

import android.widget.CompoundButton;

import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class ConsentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MyRightsFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.showDeleteDialog();
    }

    public ConsentToggleListener(MyRightsFragment fragment) {
        this.fragment = fragment;
    }
}
