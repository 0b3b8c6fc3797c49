/*
 * Base gallery dialog whose build returns the builder unchanged, so subclasses add all of the
 * content themselves.
 */
package app.gallery.dialogs;

import app.dialog.BaseMaterialDialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

public class BaseGalleryDialog extends BaseMaterialDialogFragment {
    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        return builder;
    }
}
