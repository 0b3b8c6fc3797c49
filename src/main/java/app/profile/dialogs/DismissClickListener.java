/*
 * Closes the placeholder photo dialog when the add-later button is tapped, leaving the main photo
 * as it is.
 */
package app.profile.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final PlaceholderPhotoDialog dialog;

    public DismissClickListener(PlaceholderPhotoDialog placeholderPhotoDialog) {
        this.dialog = placeholderPhotoDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
