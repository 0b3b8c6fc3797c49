/*
 * Click listener that dismisses the dialog it was built with; the clicked view passed in is
 * ignored.
 */
package app.editprofile.fragments;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialDialog materialDialog = this.dialog;
        materialDialog.dismiss();
    }

    public DismissClickListener(MaterialDialog materialDialog) {
        this.dialog = materialDialog;
    }
}
